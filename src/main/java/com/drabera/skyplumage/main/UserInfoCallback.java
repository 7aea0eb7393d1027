/*
 * Handles the profile request that MainPresenter.start sends. On success it stores the user's id,
 * type and name in preferences; otherwise it shows the error code in a toast. Either way, and on a
 * network error, it hides the loading progress that start showed.
 */
package com.drabera.skyplumage.main;

import app.security.GsonHolder;
import app.security.PrefsHelper;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.me.UserInfoResponse;

import com.android.volley.VolleyError;

import org.json.JSONObject;

class UserInfoCallback implements ResponseCallback {
    final MainPresenter presenter;

    UserInfoCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        UserInfoResponse resp = GsonHolder.fromJson(response.toString(), UserInfoResponse.class);
        if (1 == resp.success) {
            PrefsHelper.putString("userID", resp.data.userId);
            PrefsHelper.putInt("userType", resp.data.type);
            PrefsHelper.putString("userName", resp.data.name);
            presenter.mView.hideProgress();
        } else {
            presenter.mView.hideProgress();
            presenter.mView.showToast(resp.errorCode);
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A failed request hides the progress without any message.
        presenter.mView.hideProgress();
    }
}
