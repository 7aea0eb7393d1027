/*
 * Joins the two survey requests through static state shared with AccountSurveyResponseListener and
 * SatisfactionSurveyResponseListener. loadSurveys clears the counter and the failure flag, then
 * sends both requests. On success, each listener stores its JSON and increments responseCount.
 * Whichever listener brings the count to REQUIRED_RESPONSE_COUNT calls onSuccess with both
 * objects. The first failure sets hasFailed, and every later response or error is then ignored.
 */
package com.drabera.skyplumage.questionnaire;

import app.api.ApiRequest;

import app.security.Logger;

import app.security.PrefsHelper;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the account survey list and the satisfaction survey list in parallel and
 * reports both responses once each request has succeeded.
 */
public class SurveyListLoader {

    static JSONObject accountSurveyJson;
    static JSONObject satisfactionSurveyJson;
    /**
     * Counts the successful responses in the current load; only loadSurveys resets it.
     */
    static int responseCount;
    static boolean hasFailed;
    static final int REQUIRED_RESPONSE_COUNT = 2;

    interface LoadCallback {
        void onSuccess(JSONObject accountSurveyJson, JSONObject satisfactionSurveyJson);

        void onError(VolleyError error);

    }

    static void loadSurveys(LoadCallback callback) {
        // The reset has to come before the requests so that no response is counted against an
        // earlier load's state.
        responseCount = 0;
        hasFailed = false;

        requestAccountSurveys(new AccountSurveyResponseListener(callback));
        requestSatisfactionSurveys(new SatisfactionSurveyResponseListener(callback));
    }

    private static void requestAccountSurveys(ResponseCallback listener) {
        JSONObject params = new JSONObject();
        try {
            // If no user id is stored, an empty string is sent; a JSONException is only logged,
            // and the request still goes out.
            params.put("userId", PrefsHelper.getString("userID", ""));
        } catch (JSONException e) {
            Logger.error(e);
        }

        ApiRequest.request("APP_ACCOUNT_SURVEY_LIST", params, listener);
    }

    private static void requestSatisfactionSurveys(ResponseCallback listener) {
        ApiRequest.request("APP_SATISFACTION_SURVEY_LIST", new JSONObject(), listener);
    }

}
