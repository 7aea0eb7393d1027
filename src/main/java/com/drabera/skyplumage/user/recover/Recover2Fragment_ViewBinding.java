/*
 * Binds the second-step fragment to its layout. The constructor stores the password field in the
 * fragment and attaches a debouncing listener to the submit button that calls onViewClicked.
 * unbind clears the field and the listener, and it throws IllegalStateException if called again
 * after the target is cleared.
 */
package com.drabera.skyplumage.user.recover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;

public class Recover2Fragment_ViewBinding implements Unbinder {
  private Recover2Fragment target;

  private View viewSubmit;

  @UiThread
  public Recover2Fragment_ViewBinding(final Recover2Fragment target, View source) {
    this.target = target;

    View view;
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_recover2_password, "field 'tietPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_recover2_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new Recover2SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Recover2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tietPassword = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
