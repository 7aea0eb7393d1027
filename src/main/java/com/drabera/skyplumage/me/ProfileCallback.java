/*
 * Receives the user info requested by MePresenter.start, parses it as UserInfoResponse and copies
 * each field of its data into the view, formatting sex through MePresenter.toSexText. The progress
 * started in start is hidden on every path.
 */
package com.drabera.skyplumage.me;

import org.json.JSONObject;

import app.security.GsonHolder;
import com.drabera.skyplumage.base.ResponseCallback;
import com.android.volley.VolleyError;

class ProfileCallback implements ResponseCallback {
    final MePresenter presenter;

    ProfileCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        UserInfoResponse userInfo = GsonHolder.fromJson(response.toString(), UserInfoResponse.class);
        if (1 == userInfo.success) {
            presenter.mView.hideProgress();
            presenter.mView.setName(userInfo.data.name);
            // The login name is shown after a fixed label prefix, not on its own.
            presenter.mView.setUserName("登录用户名：".concat(userInfo.data.userName));
            presenter.mView.setSex(presenter.toSexText(userInfo.data.sex));
            presenter.mView.setOrgName(userInfo.data.orgName);
            presenter.mView.setDuty(userInfo.data.duty);
            presenter.mView.setTelPhone(userInfo.data.telPhone);
            presenter.mView.setEmail(userInfo.data.email);
            presenter.mView.setLevelName(userInfo.data.levelName);
            // A type of 1 locks the profile fields; any other type value leaves them editable.
            if (1 == userInfo.data.type) {
                presenter.mView.setEditable(false);
            } else {
                presenter.mView.setEditable(true);
            }
        } else {
            presenter.mView.hideProgress();
            presenter.mView.showToast(userInfo.errorCode);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
