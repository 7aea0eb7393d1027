/*
 * Handles the reply to MainPresenter.logout. On success it marks the user logged out in
 * preferences and restarts at the login screen; otherwise it shows the server's error code. The
 * progress that logout showed is hidden on every path, network errors included.
 */
package com.drabera.skyplumage.main;

import app.security.GsonHolder;
import app.security.PrefsHelper;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.json.JSONObject;

class LogoutCallback implements ResponseCallback {
    final MainPresenter presenter;

    LogoutCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponse resp = GsonHolder.fromJson(response.toString(), BaseResponse.class);
        // An errorCode of "logout" counts as success, so a session the server already ended still
        // leads to the login screen.
        if ((1 == resp.success) || TextUtils.equals("logout", resp.errorCode)) {
            PrefsHelper.putBoolean("isLogin",false);//退出操作
            PrefsHelper.putString("token", "TokenIsNotLogin");

            presenter.mView.hideProgress();
            // NEW_TASK together with CLEAR_TASK drops the existing task, so pressing back cannot
            // return to the main screen.
            presenter.mView.startActivity(new Intent(presenter.mView.getActivity(),
                    LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            presenter.mView.hideProgress();
            presenter.mView.showToast(resp.errorCode);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
