/*
 * Handles the reply to the final registration request. When success equals 1, it saves the login
 * flag and token, hides the progress dialog and opens the main screen. On any other reply it hides
 * the dialog and shows the server's errorInfo, and a network error only hides the dialog.
 */
package com.drabera.skyplumage.user.registration;

import app.security.GsonHolder;
import app.security.PrefsHelper;

import android.content.Intent;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.main.MainActivity;

import org.json.JSONObject;

class RegisterCallback implements ResponseCallback {

    final Registration2PresenterImpl presenter;

    RegisterCallback(Registration2PresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        RegisterResponse data = GsonHolder.fromJson(response.toString(), RegisterResponse.class);
        if (1 == data.success) {
            PrefsHelper.putBoolean("isLogin", true);
            PrefsHelper.putString("token", data.data.token);
            presenter.mView.hideProgress();
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the
            // main screen cannot return to registration.
            presenter.mView.startActivity(new Intent(presenter.mView.getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            presenter.mView.hideProgress();
            presenter.mView.showToast(data.errorInfo);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }

}
