/*
 * Binds and unbinds the message-detail fragment's three text views. The constructor looks each
 * view up by id in the given root and stores it in the fragment's field. unbind clears those
 * fields and its own reference so the fragment stops holding the views, and it may run only once.
 */
package com.drabera.skyplumage.message.detail;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class MessageDetailFragment_ViewBinding implements Unbinder {
    private MessageDetailFragment target;

    @UiThread
    public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted field
        // name goes into that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_detail_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_message_detail_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_message_detail_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailFragment target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
