/*
 * Receives the reply to the learn-percent report. Both callbacks are empty, so success and failure
 * of the report leave the screen unchanged.
 */
package com.drabera.skyplumage.e_learning.learning;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class LearningSubmitCallback implements ResponseCallback {

    final LearningPresenter presenter;

    LearningSubmitCallback(LearningPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
    }

    @Override
    public void onError(VolleyError error) {
    }
}
