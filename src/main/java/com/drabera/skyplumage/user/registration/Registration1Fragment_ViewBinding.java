/*
 * Connects Registration1Fragment to its inflated layout. The constructor looks up the two text
 * fields and the verify button by id, stores them in the fragment's fields, and attaches debounced
 * click listeners to both buttons that call onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.drabera.skyplumage.user.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.CountDownButton;

public class Registration1Fragment_ViewBinding implements Unbinder {
  private Registration1Fragment target;

  private View viewGetVerify;

  private View viewSubmit;

  @UiThread
  public Registration1Fragment_ViewBinding(final Registration1Fragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent or its view has another type, so the layout
    // and these fields must stay in step.
    target.tietMobile = Utils.findRequiredViewAsType(source, R.id.tiet_registration1_mobile, "field 'tietMobile'", TextInputEditText.class);
    target.tietVerify = Utils.findRequiredViewAsType(source, R.id.tiet_registration1_verify, "field 'tietVerify'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_registration1_get_verify, "field 'btnVerify' and method 'onViewClicked'");
    target.btnVerify = Utils.castView(view, R.id.btn_registration1_get_verify, "field 'btnVerify'", CountDownButton.class);
    // The button view is kept so that unbind can detach its listener later.
    viewGetVerify = view;
    view.setOnClickListener(new Registration1GetVerifyListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_registration1_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new Registration1SubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    Registration1Fragment target = this.target;
    // A second unbind throws here instead of passing silently, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tietMobile = null;
    target.tietVerify = null;
    target.btnVerify = null;

    viewGetVerify.setOnClickListener(null);
    viewGetVerify = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
