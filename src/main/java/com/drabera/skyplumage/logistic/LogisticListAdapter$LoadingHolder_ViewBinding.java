/*
 * Fills the three view fields of the list's loading-footer holder by id: the clickable row, the
 * spinner image and the status text. Each lookup throws if its id is missing or the view has
 * another type. unbind nulls those fields and forgets the holder.
 */
package com.drabera.skyplumage.logistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class LogisticListAdapter$LoadingHolder_ViewBinding implements Unbinder {
  private LogisticListAdapter.LoadingHolder target;

  @UiThread
  public LogisticListAdapter$LoadingHolder_ViewBinding(LogisticListAdapter.LoadingHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredViewAsType(source, R.id.ll_loading_item, "field 'item'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_loading_progress, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_loading_text, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticListAdapter.LoadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails the null check instead of running twice.
    this.target = null;

    target.item = null;
    target.iv = null;
    target.tv = null;
  }
}
