/*
 * Binds the fragment's sound switch and attaches a clear-cache click listener in the constructor,
 * then undoes both in unbind. Each required lookup throws when its id is absent from the source
 * view.
 */
package com.drabera.skyplumage.settings;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View clearCacheView;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.swSound = Utils.findRequiredViewAsType(source, R.id.sw_setting_sound, "field 'swSound'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_clear_cache, "method 'onViewClicked'");
    // Kept so unbind can detach the listener from this exact view.
    clearCacheView = view;
    view.setOnClickListener(new ClearCacheListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swSound = null;

    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
