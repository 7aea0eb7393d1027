/*
 * Single-choice question item: a subject TextView above a vertical RadioGroup that holds one
 * button per answer, each made by newOption. setAnswers builds the buttons in list order, and
 * setEditable enables or disables them. collectSelectedAnswers later writes each button's checked
 * state back into the list by position, so the list given to both calls must keep the same order.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.questionnaire.detail.QuestionSubject;

import java.util.ArrayList;

/**
 * 调查问卷 单选题：上面是题目，下面每个选项一个单选按钮
 */
public class QuestionnaireChoice extends LinearLayout {

    private final TextView tvSubject;
    private final RadioGroup rgAnswers;

    public QuestionnaireChoice(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.questionnaire_item_padding);
        setPadding(padding, padding, padding, padding);

        tvSubject = new TextView(context);
        tvSubject.setTextColor(ContextCompat.getColor(context, R.color.color_text));
        addView(tvSubject, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        rgAnswers = new RadioGroup(context);
        rgAnswers.setOrientation(VERTICAL);
        addView(rgAnswers, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSubject(String subject) {
        tvSubject.setText(subject);
    }

    /**
     * 每个选项显示其内容，已选中的选项预先勾上
     */
    public void setAnswers(ArrayList<QuestionSubject.SubjectAnswer> answers) {
        // Clearing first lets the same view be filled again for another question without old
        // options piling up.
        rgAnswers.removeAllViews();
        for (QuestionSubject.SubjectAnswer answer : answers) {
            CompoundButton option = newOption();
            option.setText(answer.content);
            // Checking the button before it is added means RadioGroup.addView sees a pre-checked
            // RadioButton and records it as the group's selection.
            option.setChecked(answer.selected);
            rgAnswers.addView(option);
        }
    }

    /**
     * 单选题每个选项是一个单选按钮
     */
    protected CompoundButton newOption() {
        return new RadioButton(getContext());
    }

    public void setEditable(boolean editable) {
        for (int i = 0; i < rgAnswers.getChildCount(); i++) {
            rgAnswers.getChildAt(i).setEnabled(editable);
        }
    }

    /**
     * 把各选项的选中状态写回 answers，至少选了一项才算作答
     */
    public boolean collectSelectedAnswers(ArrayList<QuestionSubject.SubjectAnswer> answers) {
        boolean answered = false;
        // Stops at the shorter of the list and the buttons, so a list that changed size since
        // setAnswers is never indexed out of range; entries past the last button keep their old
        // selected value.
        for (int i = 0; i < answers.size() && i < rgAnswers.getChildCount(); i++) {
            boolean checked = ((CompoundButton) rgAnswers.getChildAt(i)).isChecked();
            answers.get(i).selected = checked;
            // OR-accumulates the checked states: one checked option is enough to report the
            // question answered, and none checked returns false while still clearing every
            // selected flag it reached.
            answered |= checked;
        }
        return answered;
    }
}
