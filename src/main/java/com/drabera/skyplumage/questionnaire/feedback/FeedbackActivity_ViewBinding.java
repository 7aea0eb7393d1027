/*
 * Binds FeedbackActivity's views and click handlers. The constructor finds the title, text field,
 * add-more image and picture container and stores them in the activity's fields. It attaches
 * debounced listeners to add-more, back and submit, and all three call onViewClicked. The add-more
 * view is both a field and a click target, so it is found once, then cast and stored. unbind
 * clears the fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View addMoreView;

  private View backView;

  private View submitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvQuestionFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_feedback_title, "field 'tvQuestionFeedbackTitle'", MultiLanguageTextView.class);
    target.editQuestionFeedbackContent = Utils.findRequiredViewAsType(source, R.id.edit_question_feedback_content, "field 'editQuestionFeedbackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_question_feedback_addMore, "field 'imageQuestionFeedbackAddMore' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the activity's
    // field.
    target.imageQuestionFeedbackAddMore = Utils.castView(view, R.id.image_question_feedback_addMore, "field 'imageQuestionFeedbackAddMore'", ImageView.class);
    addMoreView = view;
    view.setOnClickListener(new AddMoreClickListener(this, target));
    target.layoutQuestionFeedbackPicContainer = Utils.findRequiredViewAsType(source, R.id.layout_question_feedback_pic_container, "field 'layoutQuestionFeedbackPicContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_question_feedback_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_question_feedback_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails at the check above.
    this.target = null;

    target.tvQuestionFeedbackTitle = null;
    target.editQuestionFeedbackContent = null;
    target.imageQuestionFeedbackAddMore = null;
    target.layoutQuestionFeedbackPicContainer = null;

    // Detaching each listener drops the listener objects that reference the activity.
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
