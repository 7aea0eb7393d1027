/*
 * Handles the reply to the password reset. The JSON is parsed as a BaseResponse. A success value
 * of 1 hides the progress, shows a success toast and opens the login screen. Any other value hides
 * the progress and shows the server's error text.
 */
package com.drabera.skyplumage.user.recover;

import android.content.Intent;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.json.JSONObject;

class ResetPasswordCallback implements ResponseCallback {
    final Recover2PresenterImpl presenter;

    ResetPasswordCallback(Recover2PresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponse data = GsonHolder.fromJson(
                response.toString(), BaseResponse.class);
        if (1 == data.success) {
            presenter.mView.hideProgress();
            presenter.mView.showToast(
                    presenter.mView.getContext().getString(R.string.recover_success));
            // NEW_TASK combined with CLEAR_TASK removes the current task's activities, including
            // the recovery screens, so pressing back on login cannot return to them.
            presenter.mView.startActivity(new Intent(presenter.mView.getActivity(), LoginActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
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
