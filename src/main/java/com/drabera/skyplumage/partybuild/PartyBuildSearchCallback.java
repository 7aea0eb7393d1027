/*
 * Handles the search reply for PartyBuildSearchActivity, dismissing the progress dialog whatever
 * the outcome. Matching articles go to showResults. An error, or a reply whose success is not 1,
 * empties the result list and shows the no-data text.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import org.json.JSONObject;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.me.ArticleListResponse;

class PartyBuildSearchCallback implements ResponseCallback {
    PartyBuildSearchCallback(PartyBuildSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        // Before resultAdapter is created there is nothing to clear, so the no-data text also
        // stays as it was.
        if (activity.resultAdapter != null) {
            activity.resultAdapter.clear();
            activity.tvPartybuildSearchNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();

        final ArticleListResponse resp = GsonHolder.fromJson(response.toString(), ArticleListResponse.class);
        if (resp.success == 1) {
            // Only success == 1 passes the articles on.
            activity.showResults(resp.data);
        } else {
            if (activity.resultAdapter != null) {
                activity.resultAdapter.clear();
                activity.tvPartybuildSearchNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private final PartyBuildSearchActivity activity;
}
