/*
 * Binds the learning fragment's views to its fields and wires the jump button. The constructor
 * looks up the progress, total, jump-input and pager views and assigns them into the fragment. It
 * attaches the click listener. unbind clears those fields and the listener again.
 */
package com.drabera.skyplumage.e_learning.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class LearningFragment_ViewBinding implements Unbinder {
    private LearningFragment target;

    private View jumpButton;

    @UiThread
    public LearningFragment_ViewBinding(final LearningFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field if the layout lacks the
        // id or the view has another type.
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_learning_progress, "field 'tvProgress'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_learning_total, "field 'tvTotal'", TextView.class);
        target.tietJump = Utils.findRequiredViewAsType(source, R.id.tiet_learning_jump, "field 'tietJump'", TextInputEditText.class);
        target.vpPages = Utils.findRequiredViewAsType(source, R.id.vp_learning_pages, "field 'vpPages'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.btn_learning_jump, "method 'onViewClicked'");
        jumpButton = view;
        view.setOnClickListener(new LearningFragmentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningFragment target = this.target;
        // A second unbind is rejected, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProgress = null;
        target.tvTotal = null;
        target.tietJump = null;
        target.vpPages = null;

        // Removing the listener drops the button's reference to the fragment through
        // LearningFragmentClickListener.
        jumpButton.setOnClickListener(null);
        jumpButton = null;
    }
}
