/*
 * Handles the login server reply by parsing it with Gson into a LoginResponse. On success it
 * stores the login flag, token, orgNO, isShow and plan URL in preferences, opens MainActivity and
 * finishes the login activity. On failure it shows the server's errorInfo, and on a Volley error
 * it only hides the progress indicator.
 */
package com.drabera.skyplumage.user.login;

import android.content.Intent;

import app.security.GsonHolder;
import app.security.PrefsHelper;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.main.MainActivity;

import org.json.JSONObject;

class LoginCallback implements ResponseCallback {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        LoginResponse r = GsonHolder.fromJson(response.toString(), LoginResponse.class);
        // Only success == 1 counts as a login; any other value, such as 0, takes the error branch.
        if (1 == r.success) {
            PrefsHelper.putBoolean("isLogin", true);
            PrefsHelper.putString("token", r.data.token);
            PrefsHelper.putString("orgNO", r.data.orgNO);
            PrefsHelper.putInt("isShow", r.data.isShow);
            PrefsHelper.putString("planUrl", r.data.url);
            presenter.mView.hideProgress();
            presenter.mView.startActivity(new Intent(presenter.mView.getActivity(), MainActivity.class));
            presenter.mView.getActivity().finish();
        } else {
            presenter.mView.hideProgress();
            presenter.mView.showToast(r.errorInfo);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
