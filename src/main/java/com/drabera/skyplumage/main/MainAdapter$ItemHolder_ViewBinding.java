/*
 * Binds MainAdapter.ItemHolder: the constructor finds the item's container, icon and
 * multi-language title in the item view and assigns them to the holder fields. It fails if any
 * required view is missing or of the wrong type. unbind nulls those fields, and it can run only
 * once.
 */
package com.drabera.skyplumage.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import butterknife.internal.Utils;

public class MainAdapter$ItemHolder_ViewBinding implements Unbinder {
    private MainAdapter.ItemHolder target;

    @UiThread
    public MainAdapter$ItemHolder_ViewBinding(MainAdapter.ItemHolder target, View source) {
        this.target = target;

        target.item = Utils.findRequiredViewAsType(source, R.id.ll_main_item, "field 'item'", LinearLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_main_icon, "field 'iv'", ImageView.class);
        target.tvm = Utils.findRequiredViewAsType(source, R.id.tvm_main_item, "field 'tvm'", MultiLanguageTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainAdapter.ItemHolder target = this.target;
        // Calling unbind again throws IllegalStateException, because the target was cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.iv = null;
        target.tvm = null;
    }
}
