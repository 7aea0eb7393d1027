/*
 * Binds the activity's back button, title, plan list and no-data panel, and wires the back button
 * to a click listener. unbind clears the four fields and detaches the listener. The one-argument
 * constructor binds against the window's decor view, so setContentView must have run first.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class OtherMemberTrainPlanActivity_ViewBinding implements Unbinder {
  private OtherMemberTrainPlanActivity target;

  private View backView;

  @UiThread
  public OtherMemberTrainPlanActivity_ViewBinding(OtherMemberTrainPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMemberTrainPlanActivity_ViewBinding(OtherMemberTrainPlanActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves both the field and the listener. castView only
    // checks that it is an ImageView, with no second lookup.
    view = Utils.findRequiredView(source, R.id.iv_otherMemberPlan_back, "field 'ivOtherMemberPlanBack' and method 'onViewClicked'");
    target.ivOtherMemberPlanBack = Utils.castView(view, R.id.iv_otherMemberPlan_back, "field 'ivOtherMemberPlanBack'", ImageView.class);
    // Kept so unbind can remove the listener from the same view.
    backView = view;
    view.setOnClickListener(new OtherMemberPlanBackListener(this, target));
    target.tvOtherMemberPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_otherMemberPlan_title, "field 'tvOtherMemberPlanTitle'", TextView.class);
    target.rvOtherMemberPlans = Utils.findRequiredViewAsType(source, R.id.rv_other_member_plans, "field 'rvOtherMemberPlans'", RecyclerView.class);
    target.llOtherMemberPlansNodata = Utils.findRequiredViewAsType(source, R.id.ll_other_memberPlans_nodata, "field 'llOtherMemberPlansNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherMemberTrainPlanActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOtherMemberPlanBack = null;
    target.tvOtherMemberPlanTitle = null;
    target.rvOtherMemberPlans = null;
    target.llOtherMemberPlansNodata = null;

    // Removing the listener drops the view's reference to it, and that listener holds both this
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
