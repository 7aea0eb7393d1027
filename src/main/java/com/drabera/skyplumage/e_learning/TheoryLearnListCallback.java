/*
 * Handles the server's reply to the request for the theory-learning tab list. On success it parses
 * the JSON into a PartyBuildTabResponse and hands its data to the activity to build tabs; either
 * way the activity's progress dialog is dismissed.
 */
package com.drabera.skyplumage.e_learning;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.partybuild.PartyBuildTabResponse;

import org.json.JSONObject;

class TheoryLearnListCallback implements ResponseCallback {

    final TheoryLearnActivity activity;

    TheoryLearnListCallback(TheoryLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        activity.progressDialog.dismiss();
        PartyBuildTabResponse response = GsonHolder.fromJson(jsonObject.toString(), PartyBuildTabResponse.class);
        // Tabs are added only when success equals 1; any other value leaves the tab list
        // untouched, with no message to the user.
        if (response.success == 1) {
            activity.addTabs(response.data);
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
