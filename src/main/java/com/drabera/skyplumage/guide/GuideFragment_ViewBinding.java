/*
 * Binds the fragment's WebView field to the view with id wv_guide, throwing if it is missing or of
 * another type. unbind clears that field and the stored fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.drabera.skyplumage.guide;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.wv = Utils.findRequiredViewAsType(source, R.id.wv_guide, "field 'wv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
  }
}
