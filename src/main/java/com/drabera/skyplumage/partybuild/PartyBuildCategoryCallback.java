/*
 * Handles the reply to the category request made for PartyBuildActivity. The progress dialog is
 * dismissed whatever the outcome, and only a successful reply is parsed into tabs and added to the
 * activity.
 */
package com.drabera.skyplumage.partybuild;

import org.json.JSONObject;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

class PartyBuildCategoryCallback implements ResponseCallback {
    PartyBuildCategoryCallback(PartyBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();
        final PartyBuildTabResponse resp = GsonHolder.fromJson(response.toString(), PartyBuildTabResponse.class);
        // Any other success value, like a network error, leaves the tabs unchanged.
        if (resp.success == 1) {
            activity.addTabs(resp.data);
        }
    }

    private final PartyBuildActivity activity;
}
