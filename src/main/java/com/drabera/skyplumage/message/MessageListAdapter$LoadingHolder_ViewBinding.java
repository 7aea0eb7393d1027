/*
 * Connects a LoadingHolder to the footer layout. The constructor finds the container, progress
 * icon and status text under source by id and stores them in the holder's fields. unbind clears
 * them again. Each lookup carries its field's description, so a missing or wrongly typed view can
 * be reported by name.
 */
package com.drabera.skyplumage.message;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class MessageListAdapter$LoadingHolder_ViewBinding implements Unbinder {
    private MessageListAdapter.LoadingHolder target;

    @UiThread
    public MessageListAdapter$LoadingHolder_ViewBinding(
            MessageListAdapter.LoadingHolder target, View source) {
        // Remembered so unbind clears the fields of this same footer holder.
        this.target = target;

        target.item = Utils.findRequiredViewAsType(source, R.id.ll_loading_item, "field 'item'", LinearLayout.class);
        target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.iv_loading_progress, "field 'loadingIcon'", ImageView.class);
        target.loadingText = Utils.findRequiredViewAsType(source, R.id.tv_loading_text, "field 'loadingText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListAdapter.LoadingHolder target = this.target;
        // Works only once: target is nulled first, so a repeated unbind throws
        // IllegalStateException rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.loadingIcon = null;
        target.loadingText = null;
    }
}
