/*
 * Fills the five view fields of a list-row holder from its inflated row by id: the label image,
 * the title, content and time texts, and the clickable frame. Each lookup throws if its id is
 * missing or the view has another type. unbind nulls the same fields and forgets the holder, and
 * calling it a second time throws IllegalStateException.
 */
package com.drabera.skyplumage.logistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class LogisticListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LogisticListAdapter.ItemHolder target;

  @UiThread
  public LogisticListAdapter$ItemHolder_ViewBinding(LogisticListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_message_label, "field 'ivLabel'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_message_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields so any repeat call fails the check above.
    this.target = null;

    target.ivLabel = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.flItem = null;
  }
}
