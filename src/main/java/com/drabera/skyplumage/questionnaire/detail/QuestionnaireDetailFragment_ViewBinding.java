/*
 * Binds the detail fragment's layout container and save button from the inflated view and wires
 * the button to a debounced listener that calls the fragment's onClick; unbind reverses this.
 */
package com.drabera.skyplumage.questionnaire.detail;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class QuestionnaireDetailFragment_ViewBinding implements Unbinder {

    private QuestionnaireDetailFragment target;
    private View saveButtonView;

    @UiThread
    public QuestionnaireDetailFragment_ViewBinding(QuestionnaireDetailFragment target, View source) {
        this.target = target;

        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_questionnaire_detail, "field 'llDetail'", LinearLayout.class);
        // The lookup fails with the given description if the view is absent from the layout.
        View saveView = Utils.findRequiredView(source, R.id.btn_questionnaire_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(saveView, R.id.btn_questionnaire_save, "field 'btnSave'", Button.class);
        saveButtonView = saveView;
        saveView.setOnClickListener(new QuestionnaireDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionnaireDetailFragment target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDetail = null;
        target.btnSave = null;
        // Clearing the listener drops its references to this binding and the fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
