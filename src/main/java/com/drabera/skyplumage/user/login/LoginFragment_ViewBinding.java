/*
 * Wires the login fragment's views by finding each required id in the inflated source and
 * assigning the fragment's fields. It attaches listener objects that forward clicks and check
 * changes back to the fragment. Views that get listeners are kept so unbind can detach them.
 * unbind clears the fields and listeners and works only once; a second call throws.
 */
package com.drabera.skyplumage.user.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.drabera.skyplumage.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound flag.
   */
  private LoginFragment target;

  private View otherView;

  private View hnaView;

  private View loginView;

  private View registrationView;

  private View recoverView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if an id is missing, so the layout must contain all eight
    // ids used here.
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tiet_login_name, "field 'tietName'", TextInputEditText.class);
    target.tietPwd = Utils.findRequiredViewAsType(source, R.id.tiet_login_pwd, "field 'tietPwd'", TextInputEditText.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_login_type, "field 'rgType'", RadioGroup.class);
    // Looked up as a plain View because it serves as both a field and a click target; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_login_registration, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_login_registration, "field 'tvRegist'", TextView.class);
    registrationView = view;
    view.setOnClickListener(new RegistrationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_recover, "field 'tvRecover' and method 'onViewClicked'");
    target.tvRecover = Utils.castView(view, R.id.tv_login_recover, "field 'tvRecover'", TextView.class);
    recoverView = view;
    view.setOnClickListener(new RecoverClickListener(this, target));
    // The radio buttons get check-change listeners rather than click listeners. Programmatic
    // checks, such as selectLoginType calling rgType.check, therefore also reach the fragment.
    view = Utils.findRequiredView(source, R.id.rb_login_hna, "method 'OnCheckedChangeListener'");
    hnaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new HnaCheckedListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_login_other, "method 'OnCheckedChangeListener'");
    otherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new OtherCheckedListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the null check above.
    this.target = null;

    target.tietName = null;
    target.tietPwd = null;
    target.rgType = null;
    target.tvRegist = null;
    target.tvRecover = null;

    // Detaching the listeners stops these views from keeping the fragment reachable through them
    // after unbinding.
    registrationView.setOnClickListener(null);
    registrationView = null;
    recoverView.setOnClickListener(null);
    recoverView = null;
    ((CompoundButton) hnaView).setOnCheckedChangeListener(null);
    hnaView = null;
    ((CompoundButton) otherView).setOnCheckedChangeListener(null);
    otherView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
