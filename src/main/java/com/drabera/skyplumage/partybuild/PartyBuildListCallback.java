/*
 * Handles the article-list reply for PartyBuildActivity, dismissing the progress dialog first. A
 * reply with success 1 goes to showContent. A network error or any other success value empties the
 * list and shows the no-data text.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;

import org.json.JSONObject;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.me.ArticleListResponse;

class PartyBuildListCallback implements ResponseCallback {
    PartyBuildListCallback(PartyBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        // Clearing and the no-data text run only once the adapter exists. A failure before that
        // leaves the screen as it was.
        if (activity.adapter != null) {
            activity.adapter.clear();
            activity.tvPartyBuildNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();
        final ArticleListResponse resp = GsonHolder.fromJson(response.toString(), ArticleListResponse.class);
        if (resp.success == 1) {
            activity.showContent(resp.data);
        } else {
            if (activity.adapter != null) {
                activity.adapter.clear();
                activity.tvPartyBuildNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    private final PartyBuildActivity activity;
}
