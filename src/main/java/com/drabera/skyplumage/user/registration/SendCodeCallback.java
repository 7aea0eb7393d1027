/*
 * Handles the reply to the send-code request. When success equals 1, it only shows a confirmation
 * and lets the countdown run. A failed reply shows errorInfo and resets the button, and a network
 * error resets it without a message, so the user can ask again at once.
 */
package com.drabera.skyplumage.user.registration;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class SendCodeCallback implements ResponseCallback {

    final Registration1PresenterImpl presenter;

    SendCodeCallback(Registration1PresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        VerifyResponse data = GsonHolder.fromJson(response.toString(), VerifyResponse.class);
        if (1 == data.success) {
            presenter.mView.showToast(presenter.mView.getContext().getString(R.string.reg_code_send));
        } else {
            presenter.mView.showToast(data.errorInfo);
            presenter.mView.resetVerifyButton();
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.resetVerifyButton();
    }

}
