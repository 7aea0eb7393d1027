package com.drabera.skyplumage.questionnaire;

import com.android.volley.VolleyError;

import app.security.GsonHolder;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

/**
 * Counts a successful satisfaction survey response. The caller is notified when the second success
 * arrives, whichever request finishes first.
 */
final class SatisfactionSurveyResponseListener implements ResponseCallback {

    final SurveyListLoader.LoadCallback callback;

    SatisfactionSurveyResponseListener(SurveyListLoader.LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Once an error has been reported, later responses are ignored.
        if (!SurveyListLoader.hasFailed) {
            BaseResponse baseResponse = GsonHolder.fromJson(response.toString(), BaseResponse.class);
            if (1 == baseResponse.success) {
                // The count rises only when success is 1, so reaching REQUIRED_RESPONSE_COUNT means
                // both requests succeeded.
                SurveyListLoader.responseCount++;
                SurveyListLoader.satisfactionSurveyJson = response;
                // both survey lists have arrived
                if (SurveyListLoader.REQUIRED_RESPONSE_COUNT == SurveyListLoader.responseCount) {
                    callback.onSuccess(SurveyListLoader.accountSurveyJson, SurveyListLoader.satisfactionSurveyJson);
                }
            } else {
                // The flag is set before reporting, as in onError, so only the first error reaches
                // the callback.
                SurveyListLoader.hasFailed = true;
                callback.onError(new VolleyError("SkyPlumage::" + baseResponse.errorInfo));
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        if (!SurveyListLoader.hasFailed) {
            // The flag is set before reporting, so only the first error reaches the callback.
            SurveyListLoader.hasFailed = true;
            callback.onError(error);
        }
    }
}
