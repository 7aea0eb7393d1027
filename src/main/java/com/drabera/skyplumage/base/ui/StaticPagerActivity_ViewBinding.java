/*
 * Butterknife binding for StaticPagerActivity: the constructor fills topBar and pager from the
 * source view, which defaults to the window's decor view, and unbind clears both fields.
 */
package com.drabera.skyplumage.base.ui;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.FragmentStaticPager;
import com.drabera.skyplumage.view.TopBar;

public class StaticPagerActivity_ViewBinding implements Unbinder {
  private StaticPagerActivity target;

  @UiThread
  public StaticPagerActivity_ViewBinding(StaticPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaticPagerActivity_ViewBinding(StaticPagerActivity target, View source) {
    this.target = target;

    // Both views are required, so a missing ID or a wrong view type fails here, before subclass
    // code reads the fields.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.tb_static_pager_activity, "field 'topBar'", TopBar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.fsp_static_pager_activity, "field 'pager'", FragmentStaticPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticPagerActivity target = this.target;
    // A second unbind throws IllegalStateException, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.pager = null;
  }
}
