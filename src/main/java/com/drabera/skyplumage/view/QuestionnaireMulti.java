package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.questionnaire.detail.QuestionSubject;

import java.util.ArrayList;

/**
 * 调查问卷 多选题：上面是题目，下面每个选项一个复选框
 */
public class QuestionnaireMulti extends LinearLayout {

    private final TextView tvSubject;
    private final LinearLayout llAnswers;

    public QuestionnaireMulti(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.questionnaire_item_padding);
        setPadding(padding, padding, padding, padding);

        tvSubject = new TextView(context);
        tvSubject.setTextColor(ContextCompat.getColor(context, R.color.color_text));
        addView(tvSubject, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        llAnswers = new LinearLayout(context);
        llAnswers.setOrientation(VERTICAL);
        addView(llAnswers, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSubject(String subject) {
        tvSubject.setText(subject);
    }

    /**
     * 每个选项显示其内容，已选中的选项预先勾上
     */
    public void setAnswers(ArrayList<QuestionSubject.SubjectAnswer> answers) {
        llAnswers.removeAllViews();
        for (QuestionSubject.SubjectAnswer answer : answers) {
            CheckBox cb = new CheckBox(getContext());
            cb.setText(answer.content);
            cb.setChecked(answer.selected);
            llAnswers.addView(cb);
        }
    }

    public void setEditable(boolean editable) {
        for (int i = 0; i < llAnswers.getChildCount(); i++) {
            llAnswers.getChildAt(i).setEnabled(editable);
        }
    }

    /**
     * 把各选项的选中状态写回 answers，至少选一项才算作答
     */
    public boolean collectSelectedAnswers(ArrayList<QuestionSubject.SubjectAnswer> answers) {
        boolean answered = false;
        for (int i = 0; i < answers.size() && i < llAnswers.getChildCount(); i++) {
            boolean checked = ((CheckBox) llAnswers.getChildAt(i)).isChecked();
            answers.get(i).selected = checked;
            answered |= checked;
        }
        return answered;
    }
}
