/*
 * Binds one exam row's subject, time, place and score text views into an
 * ExamListAdapter.ItemHolder, and clears them again on unbind.
 */
package com.drabera.skyplumage.exam;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class ExamListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ExamListAdapter.ItemHolder target;

    @UiThread
    public ExamListAdapter$ItemHolder_ViewBinding(ExamListAdapter.ItemHolder target, View source) {
        this.target = target;

        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_exam_subject, "field 'tvSubject'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvTime'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_exam_place, "field 'tvPlace'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tvScore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamListAdapter.ItemHolder target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubject = null;
        target.tvTime = null;
        target.tvPlace = null;
        target.tvScore = null;
    }
}
