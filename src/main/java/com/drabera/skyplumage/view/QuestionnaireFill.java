/*
 * Fill-in question item: a subject TextView above one EditText. setAnswer fills the field from the
 * first answer marked selected, setEditable locks the field for viewing, and getAnswer returns
 * what was typed.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.questionnaire.detail.QuestionSubject;

import java.util.ArrayList;

/**
 * 调查问卷 填空题：上面是题目，下面是作答的输入框
 */
public class QuestionnaireFill extends LinearLayout {

    private final TextView tvSubject;
    private final EditText etAnswer;

    public QuestionnaireFill(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.questionnaire_item_padding);
        setPadding(padding, padding, padding, padding);

        tvSubject = new TextView(context);
        tvSubject.setTextColor(ContextCompat.getColor(context, R.color.color_text));
        addView(tvSubject, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        etAnswer = new EditText(context);
        addView(etAnswer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSubject(String subject) {
        tvSubject.setText(subject);
    }

    /**
     * 显示该题已提交过的答案（选中的那一条的内容）
     */
    public void setAnswer(String subjectId, ArrayList<QuestionSubject.SubjectAnswer> answers) {
        // Only the first selected entry is shown; if none is selected, the field keeps whatever
        // text it already had and is not cleared.
        for (QuestionSubject.SubjectAnswer answer : answers) {
            if (answer.selected) {
                etAnswer.setText(answer.content);
                break;
            }
        }
    }

    public void setEditable(boolean editable) {
        etAnswer.setEnabled(editable);
    }

    public String getAnswer() {
        // The text is trimmed, so an answer made only of spaces comes back as an empty string.
        return etAnswer.getText().toString().trim();
    }
}
