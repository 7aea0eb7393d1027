/*
 * Stores the subject-list reply of the paired fetch and notifies the query listener once both
 * replies are in; errors go straight to the listener.
 */
package com.drabera.skyplumage.questionnaire;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

final class SubjectResponseCallback implements ResponseCallback {

    final QuestionnaireApi.QueryListener listener;

    SubjectResponseCallback(QuestionnaireApi.QueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        QuestionnaireApi.loadCount++;
        QuestionnaireApi.subjectsResponse = response;
        // Shares the counter with the answer callback, so only the second of the two replies fires
        // onBothLoaded.
        if (2 == QuestionnaireApi.loadCount) {
            listener.onBothLoaded(QuestionnaireApi.subjectsResponse, QuestionnaireApi.answersResponse);
        }
    }

    @Override
    public void onError(VolleyError error) {
        listener.onFailure(error);
    }
}
