/*
 * Binds the title view of a survey row holder and clears it again on unbind, so the holder no
 * longer holds the view.
 */
package com.drabera.skyplumage.questionnaire;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

/**
 * Binds the single title view of a satisfaction survey row, and throws if it is missing or is not
 * a TextView.
 */
public class QuestionListAdapter$SurveyHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the binding has already been cleared.
   */
  private QuestionListAdapter.SurveyHolder target;

  @UiThread
  public QuestionListAdapter$SurveyHolder_ViewBinding(QuestionListAdapter.SurveyHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message if the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_question_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAdapter.SurveyHolder target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
