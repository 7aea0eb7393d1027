/*
 * Fills the four view fields of a LearningListAdapter.ItemHolder from its row layout and clears
 * them again on unbind; ButterKnife.bind in ItemHolder reaches this class through its name.
 */
package com.drabera.skyplumage.e_learning;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

/**
 * LearningListAdapter$ItemHolder_ViewBinding
 */
public class LearningListAdapter$ItemHolder_ViewBinding implements Unbinder {

    private LearningListAdapter.ItemHolder target;

    @UiThread
    public LearningListAdapter$ItemHolder_ViewBinding(LearningListAdapter.ItemHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message, so a layout change shows up as soon as a row is
        // created.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_learning_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_learning_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_learning_time, "field 'tvTime'", TextView.class);
        target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_learning_item, "field 'flItem'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LearningListAdapter.ItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.flItem = null;
    }
}
