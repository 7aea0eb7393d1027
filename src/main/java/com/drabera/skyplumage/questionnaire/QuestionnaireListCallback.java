/*
 * Parses the survey-list reply into a TrainingQuestionnaireListResponse and drives the list view:
 * on success it shows the list and sets the empty state from its size; otherwise it shows a toast
 * with the error text.
 */
package com.drabera.skyplumage.questionnaire;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

/**
 * 调查问卷列表
 */
class QuestionnaireListCallback implements ResponseCallback {

    final QuestionnaireListPresenter presenter;

    QuestionnaireListCallback(QuestionnaireListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        TrainingQuestionnaireListResponse r = GsonHolder.fromJson(response.toString(), TrainingQuestionnaireListResponse.class);
        if (1 == r.success) {
            presenter.mView.showQuestionnaires(r.data);
            if (r.data.size() <= 0) {
                presenter.mView.showEmptyState(true);
            } else {
                presenter.mView.showEmptyState(false);
            }
        } else {
            presenter.mView.showToast(r.errorInfo);
        }
        // The progress shown by the presenter is hidden on every path, including network errors,
        // which show no message.
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
