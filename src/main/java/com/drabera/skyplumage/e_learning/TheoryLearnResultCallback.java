/*
 * Handles the server's reply to the article-list request for the selected theory-learning tab. The
 * activity's progress dialog is dismissed first on every path. A reply with success equal to 1
 * fills the list through showList. Any other reply, or a network error, empties the current list
 * and shows the no-data view.
 */
package com.drabera.skyplumage.e_learning;

import android.view.View;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.me.ArticleListResponse;

import org.json.JSONObject;

class TheoryLearnResultCallback implements ResponseCallback {

    final TheoryLearnActivity activity;

    TheoryLearnResultCallback(TheoryLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        activity.progressDialog.dismiss();
        ArticleListResponse response = GsonHolder.fromJson(jsonObject.toString(),
                ArticleListResponse.class);
        if (response.success == 1) {
            activity.showList(response.data);
        } else {
            // The adapter may still be null if no list has been shown yet; in that case nothing is
            // cleared and the no-data view is not shown either.
            if (activity.adapter != null) {
                activity.adapter.clear();
                activity.tvTheoryLearnNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        if (activity.adapter != null) {
            activity.adapter.clear();
            activity.tvTheoryLearnNodata.setVisibility(View.VISIBLE);
        }
    }
}
