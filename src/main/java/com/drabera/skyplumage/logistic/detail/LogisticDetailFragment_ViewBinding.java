/*
 * Looks up the three detail TextViews in the given root view, stores them in the fragment's
 * fields, and clears them again on unbind.
 */
package com.drabera.skyplumage.logistic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class LogisticDetailFragment_ViewBinding implements Unbinder {
  private LogisticDetailFragment target;

  @UiThread
  public LogisticDetailFragment_ViewBinding(LogisticDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView; the quoted field name is used in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_logistic_detail_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_logistic_detail_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_logistic_detail_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticDetailFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
