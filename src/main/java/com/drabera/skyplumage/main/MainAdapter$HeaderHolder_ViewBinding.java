/*
 * Binds MainAdapter.HeaderHolder: the constructor finds the version TextView in the item view and
 * stores it on the holder, failing if it is missing or of another type. unbind clears that
 * reference.
 */
package com.drabera.skyplumage.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class MainAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private MainAdapter.HeaderHolder target;

    @UiThread
    public MainAdapter$HeaderHolder_ViewBinding(MainAdapter.HeaderHolder target, View source) {
        this.target = target;

        target.versionView = Utils.findRequiredViewAsType(source, R.id.tv_main_version, "field 'versionView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainAdapter.HeaderHolder target = this.target;
        // A second unbind throws, because target is nulled after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionView = null;
    }
}
