/*
 * Binding for a questionnaire row holder. The constructor looks up four views under source and
 * stores them in the holder's fields, and unbind clears them again. The binding keeps the holder
 * in target from construction until unbind, and unbind can succeed only once.
 */
package com.drabera.skyplumage.questionnaire;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

/**
 * Fills the four questionnaire row fields. Each lookup throws if the id is absent or the view is
 * not of the given class.
 */
public class QuestionListAdapter$QuestionnaireHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the bindings as cleared.
   */
  private QuestionListAdapter.QuestionnaireHolder target;

  @UiThread
  public QuestionListAdapter$QuestionnaireHolder_ViewBinding(QuestionListAdapter.QuestionnaireHolder target, View source) {
    this.target = target;

    // The quoted description is used in the exception message when the lookup fails, naming the
    // field that could not be bound.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_questionnaire_item, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_item_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_item_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_item_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so that this.target can be nulled first and the holder's fields cleared
    // through the local.
    QuestionListAdapter.QuestionnaireHolder target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from retaining its views.
    target.llItem = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}
