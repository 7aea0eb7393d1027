/*
 * Reacts to the survey submit request. On success it shows a toast, hides progress and finishes
 * the hosting activity. On failure it shows the error's message as a toast and leaves the screen
 * open.
 */
package com.drabera.skyplumage.questionnaire.detail;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.questionnaire.QuestionnaireApi;

import org.json.JSONObject;

class SubmitCallback implements QuestionnaireApi.SubmitListener{
    final QuestionnaireDetailPresenterImpl presenter;

    SubmitCallback(QuestionnaireDetailPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubmitted(JSONObject surveyJson, JSONObject answerJson) {
        presenter.mView.showToast("提交成功");
        presenter.mView.hideProgress();
        presenter.mView.getActivity().finish();
    }

    @Override
    public void onFailure(VolleyError error) {
        presenter.mView.showToast(error.getMessage());
        presenter.mView.hideProgress();
    }
}
