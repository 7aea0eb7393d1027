/*
 * Connects the fragment's two annotated fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.drabera.skyplumage.training.plan.detail;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class TrainingPlanDetailFragment_ViewBinding implements Unbinder {
  private TrainingPlanDetailFragment target;

  @UiThread
  public TrainingPlanDetailFragment_ViewBinding(TrainingPlanDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_training_plan_detail, "field 'tvDetail'", TextView.class);
    target.layoutTeachStus = Utils.findRequiredViewAsType(source, R.id.layout_teach_stus, "field 'layoutTeachStus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingPlanDetailFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.layoutTeachStus = null;
  }
}
