/*
 * Multiple-choice item that reuses QuestionnaireChoice's layout and collection logic; RadioGroup
 * only makes RadioButtons exclusive, so several of these CheckBoxes can be checked at once.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * 调查问卷 多选题：与单选题相同，只是每个选项一个复选框
 */
public class QuestionnaireMulti extends QuestionnaireChoice {

    public QuestionnaireMulti(Context context) {
        super(context);
    }

    @Override
    protected CompoundButton newOption() {
        return new CheckBox(getContext());
    }
}
