/*
 * Handles the reply to a code request. A success value of 1 leaves the countdown running and shows
 * a toast that the code was sent. Any other value stops the countdown and shows the server's error
 * text, and a network error also stops the countdown so the user can ask again.
 */
package com.drabera.skyplumage.user.recover;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class SendCodeCallback implements ResponseCallback {
    final Recover1PresenterImpl presenter;

    SendCodeCallback(Recover1PresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        RecoverResponse data = GsonHolder.fromJson(
                response.toString(), RecoverResponse.class);
        if (1 == data.success) {
            presenter.mView.showToast(
                    presenter.mView.getContext()
                            .getString(R.string.recover_code_send));
        } else {
            presenter.mView.showToast(data.errorInfo);
            presenter.mView.resetCountDown();
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.resetCountDown();
    }
}
