/*
 * Wires the first-step fragment to its layout. The constructor looks up the two text fields and
 * the countdown button by id and stores them into the fragment's fields. It also attaches
 * debouncing click listeners that call back into onViewClicked. unbind reverses all of this and
 * can run only once, because it clears the stored target.
 */
package com.drabera.skyplumage.user.recover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.CountDownButton;

public class Recover1Fragment_ViewBinding implements Unbinder {
  private Recover1Fragment target;

  private View viewGetVerify;

  private View viewSubmit;

  @UiThread
  public Recover1Fragment_ViewBinding(final Recover1Fragment target, View source) {
    this.target = target;

    View view;
    target.tietId = Utils.findRequiredViewAsType(source, R.id.tiet_recover1_id, "field 'tietId'", TextInputEditText.class);
    target.tietVerify = Utils.findRequiredViewAsType(source, R.id.tiet_recover1_verify, "field 'tietVerify'", TextInputEditText.class);
    // The get-code view is both the btnVerify field and a click source, so it is found once, then
    // cast to CountDownButton and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_recover1_get_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btn_recover1_get_verify, "field 'btnVerify'", CountDownButton.class);
    viewGetVerify = view;
    view.setOnClickListener(new Recover1GetVerifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_recover1_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new Recover1SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Recover1Fragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tietId = null;
    target.tietVerify = null;
    target.btnVerify = null;

    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
