package com.drabera.skyplumage.training.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

/**
 * Links the five TextViews of a list row holder to their views in the inflated row layout, and
 * clears them again on unbind.
 */
public class TrainingRecordListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private TrainingRecordListAdapter.ItemHolder target;

  @UiThread
  public TrainingRecordListAdapter$ItemHolder_ViewBinding(
      TrainingRecordListAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, so the
    // layout and the holder must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_item_title, "field 'tvTitle'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_training_item_cycle, "field 'tvCycle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_training_item_score, "field 'tvScore'", TextView.class);
    target.tvCert = Utils.findRequiredViewAsType(source, R.id.tv_training_item_cert, "field 'tvCert'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_training_item_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingRecordListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvCycle = null;
    target.tvScore = null;
    target.tvCert = null;
    target.tvData = null;
  }
}
