/*
 * Connects MeFragment's thirteen view fields to views found by id under the given root, and
 * attaches its own listener object to each of the four clickable views. The lookups use
 * ButterKnife's required-view helpers, so a missing id or a view of the wrong type throws while
 * this object is being built. unbind clears every field and listener, and it works only once: a
 * second call throws IllegalStateException.
 */
package com.drabera.skyplumage.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * These four references exist only so that unbind can detach the listeners it attached.
   */
  private View changeEmailView;

  private View changeMobileView;

  private View changePassView;

  private View logoutView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_me_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_me_nick, "field 'tvNick'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_me_gender, "field 'tvGender'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_me_organization, "field 'tvOrganization'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_me_position, "field 'tvPosition'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_me_level, "field 'tvLevel'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_me_mobile, "field 'tvMobile'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_me_email, "field 'tvEmail'", TextView.class);
    // The divider is only ever used as a plain View, so it is not cast.
    target.vHorDivider = Utils.findRequiredView(source, R.id.hor_divider, "field 'vHorDivider'");
    // Each clickable view is found once, cast into its fragment field, kept in a private field
    // here and given its listener.
    view = Utils.findRequiredView(source, R.id.btn_me_change_mobile, "field 'btnChangeMoblile' and method 'onViewClicked'");
    target.btnChangeMoblile = Utils.castView(view, R.id.btn_me_change_mobile, "field 'btnChangeMoblile'", Button.class);
    changeMobileView = view;
    view.setOnClickListener(new ChangeMobileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_me_change_email, "field 'btnChangeEmail' and method 'onViewClicked'");
    target.btnChangeEmail = Utils.castView(view, R.id.btn_me_change_email, "field 'btnChangeEmail'", Button.class);
    changeEmailView = view;
    view.setOnClickListener(new ChangeEmailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvm_me_change_pass, "field 'tvmChangePass' and method 'onViewClicked'");
    target.tvmChangePass = Utils.castView(view, R.id.tvm_me_change_pass, "field 'tvmChangePass'", MultiLanguageTextView.class);
    changePassView = view;
    view.setOnClickListener(new ChangePassClickListener(this, target));
    // The logout button has no field in MeFragment; this binding keeps it only to manage its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_me_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above reject any later unbind.
    this.target = null;

    // Every fragment field set in the constructor is cleared here, so the fragment no longer holds
    // views from the old layout.
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvOrganization = null;
    target.tvPosition = null;
    target.tvLevel = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.vHorDivider = null;
    target.btnChangeMoblile = null;
    target.btnChangeEmail = null;
    target.tvmChangePass = null;

    // Listeners are removed so that the views stop holding listener objects built with this
    // binding and the fragment.
    changeMobileView.setOnClickListener(null);
    changeMobileView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
