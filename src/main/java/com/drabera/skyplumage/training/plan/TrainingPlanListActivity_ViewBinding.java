/*
 * Connects TrainingPlanListActivity's three view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any root it is given. Utils.findRequiredViewAsType fails if a view is
 * missing or has the wrong type, and its message names the field.
 */
package com.drabera.skyplumage.training.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class TrainingPlanListActivity_ViewBinding implements Unbinder {
    private TrainingPlanListActivity target;

    @UiThread
    public TrainingPlanListActivity_ViewBinding(TrainingPlanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingPlanListActivity_ViewBinding(TrainingPlanListActivity target, View source) {
        this.target = target;

        target.btnTrainingPlanModeList = Utils.findRequiredViewAsType(source, R.id.btn_training_plan_mode_list, "field 'btnTrainingPlanModeList'", Button.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_training_plan_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_training_plan_list, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        TrainingPlanListActivity target = this.target;
        // unbind may run only once: target is set to null first, so a second call throws instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTrainingPlanModeList = null;
        target.mRecyclerView = null;
        target.mSwipeRefresh = null;
    }
}
