/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout, and attaches a click listener to the
 * mode-list button. That listener is built from both this binding and the fragment. The button is
 * kept in modeListButton so unbind can detach the listener; the fragment has no field for it.
 */
package com.drabera.skyplumage.training.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class TrainingPlanListFragment_ViewBinding implements Unbinder {
    private TrainingPlanListFragment target;

    private View modeListButton;

    @UiThread
    public TrainingPlanListFragment_ViewBinding(final TrainingPlanListFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_training_plan_list, "field 'rvList'", RecyclerView.class);
        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_training_plan_list, "field 'srlList'", SwipeRefreshLayout.class);
        View view;
        // findRequiredView fails here if the layout lacks the button, even though no field holds
        // it.
        view = Utils.findRequiredView(source, R.id.btn_training_plan_mode_list, "method 'onViewClicked'");
        modeListButton = view;
        view.setOnClickListener(new ListFragmentClickListener(this,target));
    }

    @Override
    @CallSuper public void unbind() {
        TrainingPlanListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.srlList = null;

        // Detaching the listener removes the button's reference to the listener object built from
        // the fragment and this binding.
        modeListButton.setOnClickListener(null);
        modeListButton = null;
    }
}
