/*
 * Fills the three view fields of the member-row holder from its item view and clears them again on
 * unbind. No click listener is attached here; the adapter sets the row click itself in
 * onBindViewHolder.
 */
package com.drabera.skyplumage.training;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class OtherTrainingMembersAdapter$ItemHolder_ViewBinding implements Unbinder {
  private OtherTrainingMembersAdapter.ItemHolder target;

  @UiThread
  public OtherTrainingMembersAdapter$ItemHolder_ViewBinding(OtherTrainingMembersAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the row layout
    // must contain all three views.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_trainingSearch_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_trainingSearch_name, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_trainingSearch_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTrainingMembersAdapter.ItemHolder target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
    target.tvDepartment = null;
  }
}
