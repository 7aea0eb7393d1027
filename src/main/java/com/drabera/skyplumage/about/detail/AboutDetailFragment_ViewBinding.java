/*
 * Binds and unbinds AboutDetailFragment's description view; the target reference doubles as the
 * flag that the binding is still live.
 */
package com.drabera.skyplumage.about.detail;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class AboutDetailFragment_ViewBinding implements Unbinder {
  private AboutDetailFragment target;

  @UiThread
  public AboutDetailFragment_ViewBinding(AboutDetailFragment target, View source) {
    this.target = target;

    // Fails with the quoted description if the layout lacks this id.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_about_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDetailFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
