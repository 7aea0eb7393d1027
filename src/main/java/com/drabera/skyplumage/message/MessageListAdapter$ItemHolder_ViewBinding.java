/*
 * Connects an ItemHolder to its message row layout. The constructor finds the title, content, time
 * and container views under source by id and stores them in the holder's fields. unbind clears
 * them again. Each lookup is passed a description of its field, so a missing or wrongly typed view
 * can be reported by field name.
 */
package com.drabera.skyplumage.message;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class MessageListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private MessageListAdapter.ItemHolder target;

    @UiThread
    public MessageListAdapter$ItemHolder_ViewBinding(MessageListAdapter.ItemHolder target,
            View source) {
        // The target is kept so unbind can later clear the same holder's fields.
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvTime'", TextView.class);
        target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_message_item, "field 'flItem'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListAdapter.ItemHolder target = this.target;
        // Bindings can be cleared only once: target is nulled before the fields, so a second call
        // throws IllegalStateException instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.flItem = null;
    }
}
