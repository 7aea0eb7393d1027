/*
 * Handles the code check reply. On a success value of 1 it stores the returned id and code in
 * RecoverActivity's static fields, then moves on to the password page. Progress is hidden first on
 * every reply and on an error, and a failed check only shows the server's error text.
 */
package com.drabera.skyplumage.user.recover;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class VerifyCodeCallback implements ResponseCallback {
    final Recover1PresenterImpl presenter;

    VerifyCodeCallback(Recover1PresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        RecoverResponse data = GsonHolder.fromJson(
                response.toString(), RecoverResponse.class);
        presenter.mView.hideProgress();
        if (1 == data.success) {
            // The second step sends these stored server values, not the text the user typed,
            // together with the new password.
            RecoverActivity.savedUserName = data.data.userName;
            RecoverActivity.savedVcode = data.data.vcode;
            ((RecoverActivity) presenter.mView.getActivity())
                    .nextPage();
        } else {
            presenter.mView.showToast(data.errorInfo);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
