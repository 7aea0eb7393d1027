/*
 * Butterknife binding for TopBarActivity: it finds the required top bar in the source view, the
 * decor view by default, and unbind sets the field back to null.
 */
package com.drabera.skyplumage.base.ui;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.TopBar;

public class TopBarActivity_ViewBinding implements Unbinder {
  private TopBarActivity target;

  @UiThread
  public TopBarActivity_ViewBinding(TopBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopBarActivity_ViewBinding(TopBarActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.tb_top_bar_activity, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBarActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
