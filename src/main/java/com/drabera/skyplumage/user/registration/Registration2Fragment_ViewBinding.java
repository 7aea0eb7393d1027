/*
 * Connects Registration2Fragment to its layout. The constructor fills the password and id fields
 * by id and gives the submit button a debounced listener that calls onViewClicked, while unbind
 * clears those fields and the listener.
 */
package com.drabera.skyplumage.user.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;

public class Registration2Fragment_ViewBinding implements Unbinder {
  private Registration2Fragment target;

  private View viewSubmit;

  @UiThread
  public Registration2Fragment_ViewBinding(final Registration2Fragment target, View source) {
    this.target = target;

    View view;
    // These lookups throw when a view is missing or of another type, so a layout change must keep
    // these ids and types.
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_registration2_password, "field 'tietPassword'", TextInputEditText.class);
    target.tietID = Utils.findRequiredViewAsType(source, R.id.tiet_registration2_id, "field 'tietID'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_registration2_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new Registration2SubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Registration2Fragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tietPassword = null;
    target.tietID = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
