/*
 * Stores the answer-submit reply of the paired submission and hands both replies to the submit
 * listener once both have arrived; any error goes straight to the listener.
 */
package com.drabera.skyplumage.questionnaire;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

final class AnswerSubmitCallback implements ResponseCallback {

    final QuestionnaireApi.SubmitListener listener;

    AnswerSubmitCallback(QuestionnaireApi.SubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        QuestionnaireApi.submitCount++;
        QuestionnaireApi.answerSubmitResponse = response;
        // The count is shared with the survey-submit callback, so only the later reply fires
        // onSubmitted.
        if (2 == QuestionnaireApi.submitCount) {
            listener.onSubmitted(QuestionnaireApi.surveySubmitResponse, QuestionnaireApi.answerSubmitResponse);
        }
    }

    @Override
    public void onError(VolleyError error) {
        listener.onFailure(error);
    }

}
