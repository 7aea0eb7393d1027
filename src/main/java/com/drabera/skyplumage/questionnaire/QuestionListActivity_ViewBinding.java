/*
 * Connects the views of QuestionListActivity's layout to its fields and attaches the back and
 * feedback click listeners, and unbind reverses all of it. Each lookup goes through ButterKnife's
 * Utils, which throws when a required id is missing or has the wrong type; the quoted text names
 * the field or method involved. Both listeners forward to the activity's onViewClicked.
 */
package com.drabera.skyplumage.questionnaire;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class QuestionListActivity_ViewBinding implements Unbinder {
    private QuestionListActivity target;
    private View backButtonView;
    private View feedbackButtonView;

    @UiThread
    public QuestionListActivity_ViewBinding(QuestionListActivity target) {
        // The single-argument form searches the activity's whole window by starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_question_list_back, "field 'ivQuestionListBack' and method 'onViewClicked'");
        target.ivQuestionListBack = Utils.castView(view, R.id.iv_question_list_back, "field 'ivQuestionListBack'", ImageView.class);
        // The view is kept so that unbind can detach its listener later.
        backButtonView = view;
        view.setOnClickListener(new QuestionListBackClickListener(this, target));

        target.tvQuestionListTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_list_title, "field 'tvQuestionListTitle'", MultiLanguageTextView.class);
        target.rvQuestionListContent = Utils.findRequiredViewAsType(source, R.id.rv_question_list_content, "field 'rvQuestionListContent'", RecyclerView.class);
        target.tvQuestionListNodata = Utils.findRequiredViewAsType(source, R.id.tv_question_list_nodata, "field 'tvQuestionListNodata'", TextView.class);

        // The activity has no field for the feedback control; it is looked up only so a listener
        // can be attached.
        view = Utils.findRequiredView(source, R.id.tv_question_list_feedback, "method 'onViewClicked'");
        feedbackButtonView = view;
        view.setOnClickListener(new QuestionListFeedbackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionListActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQuestionListBack = null;
        target.tvQuestionListTitle = null;
        target.rvQuestionListContent = null;
        target.tvQuestionListNodata = null;

        // Clearing the listeners drops the references they hold to this binding and to the
        // activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        feedbackButtonView.setOnClickListener(null);
        feedbackButtonView = null;
    }
}
