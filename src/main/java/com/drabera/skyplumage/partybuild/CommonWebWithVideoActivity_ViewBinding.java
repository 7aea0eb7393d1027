/*
 * Connects the web screen's bound fields to its layout. The one-argument constructor searches the
 * activity's decor view and looks up the back image, title and web view by id, each required to
 * exist with the expected type. The back image also gets a click listener. unbind clears the
 * fields, removes that listener and drops its references, and throws if called a second time.
 */
package com.drabera.skyplumage.partybuild;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.tencent.smtt.sdk.WebView;

public class CommonWebWithVideoActivity_ViewBinding implements Unbinder {
    private CommonWebWithVideoActivity target;

    private View backView;

    @UiThread
    public CommonWebWithVideoActivity_ViewBinding(CommonWebWithVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebWithVideoActivity_ViewBinding(CommonWebWithVideoActivity target, View current) {
        this.target = target;

        // Looked up as a plain View first so the same object can be cast into the field, kept in
        // backView and given its listener.
        View backItemView = Utils.findRequiredView(current, R.id.iv_commonweb_video_back, "field 'ivCommonwebBack' and method 'onViewClicked'");
        target.ivCommonwebBack = Utils.castView(backItemView, R.id.iv_commonweb_video_back, "field 'ivCommonwebBack'", ImageView.class);
        backView = backItemView;
        // The listener is built with both this binding and the activity.
        backItemView.setOnClickListener(new CommonWebBackClickListener(this, target));
        target.tvCommonwebTitle = Utils.findRequiredViewAsType(current, R.id.tv_commonweb_video_title, "field 'tvCommonwebTitle'", TextView.class);
        target.webviewCommon = Utils.findRequiredViewAsType(current, R.id.webview_video_common, "field 'webviewCommon'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebWithVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonwebBack = null;
        target.tvCommonwebTitle = null;
        target.webviewCommon = null;

        // backView was saved in the constructor because target's field is already null at this
        // point; detaching the listener releases what it was built with.
        backView.setOnClickListener(null);
        backView = null;
    }
}
