/*
 * Handles the reply to the code check on page one, and hides the progress dialog first in every
 * case. When success equals 1, it stores the mobile and code from the reply's data in
 * RegistrationActivity and moves the pager to page two. A failed reply shows errorInfo.
 */
package com.drabera.skyplumage.user.registration;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class SubmitVerifyCallback implements ResponseCallback {

    final Registration1PresenterImpl presenter;

    SubmitVerifyCallback(Registration1PresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        VerifyResponse data = GsonHolder.fromJson(response.toString(), VerifyResponse.class);
        presenter.mView.hideProgress();
        if (1 == data.success) {
            RegistrationActivity.registeredMobile = data.data.mobile;
            RegistrationActivity.registeredVcode = data.data.vcode;
            // The cast requires this fragment to be hosted by RegistrationActivity.
            RegistrationActivity activity = (RegistrationActivity) presenter.mView.getActivity();
            activity.nextPage();
        } else {
            presenter.mView.showToast(data.errorInfo);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }

}
