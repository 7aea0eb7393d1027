/*
 * Wires FBPicPreviewActivity's views. The constructor finds the title and image views and stores
 * them in the activity's fields. It then attaches debounced listeners to the back and delete
 * views, and both listeners call onViewClicked. unbind reverses this and may run once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class FBPicPreviewActivity_ViewBinding implements Unbinder {
  private FBPicPreviewActivity target;

  /**
   * Kept so unbind can detach the back listener.
   */
  private View backView;

  private View deleteView;

  @UiThread
  public FBPicPreviewActivity_ViewBinding(FBPicPreviewActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FBPicPreviewActivity_ViewBinding(final FBPicPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvFbPicPreviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_fb_pic_preview_title, "field 'tvFbPicPreviewTitle'", MultiLanguageTextView.class);
    target.ivFbPicPreview = Utils.findRequiredViewAsType(source, R.id.iv_fb_pic_preview, "field 'ivFbPicPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_fb_pic_preview_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PreviewBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fb_pic_preview_del, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new PreviewDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FBPicPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind hits the check above.
    this.target = null;

    target.tvFbPicPreviewTitle = null;
    target.ivFbPicPreview = null;

    // Detaching the listeners drops the listener objects, which hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
