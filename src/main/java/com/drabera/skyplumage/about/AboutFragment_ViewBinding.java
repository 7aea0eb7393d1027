/*
 * Binds AboutFragment's views: the constructor finds the version text view and the three intro
 * entries and gives each entry a debounced listener, and unbind removes those listeners and clears
 * the fragment's field.
 */
package com.drabera.skyplumage.about;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which also marks the binding as spent.
   */
  private AboutFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View appView;

  private View consView;

  private View tyView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with the quoted description if an id is missing from the
    // layout.
    target.versionView = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'versionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mtv_app, "method 'onViewClicked'");
    appView = view;
    view.setOnClickListener(new AboutAppClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mtn_cons, "method 'onViewClicked'");
    consView = view;
    view.setOnClickListener(new AboutConsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mtv_ty, "method 'onViewClicked'");
    tyView = view;
    view.setOnClickListener(new AboutTyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionView = null;

    appView.setOnClickListener(null);
    appView = null;
    consView.setOnClickListener(null);
    consView = null;
    tyView.setOnClickListener(null);
    tyView = null;
  }
}
