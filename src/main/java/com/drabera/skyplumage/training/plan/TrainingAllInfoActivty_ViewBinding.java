/*
 * Binds the activity's WebView field, by default from the window's decor view, and clears it on
 * unbind. A second unbind throws, because target is set to null the first time.
 */
package com.drabera.skyplumage.training.plan;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class TrainingAllInfoActivty_ViewBinding implements Unbinder {
  private TrainingAllInfoActivty target;

  @UiThread
  public TrainingAllInfoActivty_ViewBinding(TrainingAllInfoActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingAllInfoActivty_ViewBinding(TrainingAllInfoActivty target, View source) {
    this.target = target;

    // Throws when the layout has no WebView with this id.
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingAllInfoActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContent = null;
  }
}
