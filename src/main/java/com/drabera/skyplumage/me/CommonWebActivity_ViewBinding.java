/*
 * Wires CommonWebActivity's three view fields to views found by id under the given root, and
 * attaches a BackClickListener to the back icon. A missing or mistyped view makes the constructor
 * throw. unbind works only once: it clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.drabera.skyplumage.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  private View backView;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_commonweb_back, "field 'ivCommonwebBack' and method 'onViewClicked'");
    target.ivCommonwebBack = Utils.castView(view, R.id.iv_commonweb_back, "field 'ivCommonwebBack'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvCommonwebTitle = Utils.findRequiredViewAsType(source, R.id.tv_commonweb_title, "field 'tvCommonwebTitle'", TextView.class);
    target.webviewCommon = Utils.findRequiredViewAsType(source, R.id.webview_common, "field 'webviewCommon'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later unbind fails the check above.
    this.target = null;

    target.ivCommonwebBack = null;
    target.tvCommonwebTitle = null;
    target.webviewCommon = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
