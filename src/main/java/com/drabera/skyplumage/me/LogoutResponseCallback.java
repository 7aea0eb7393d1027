/*
 * Handles the server's reply to a logout request made through MePresenter. The JSON is parsed as a
 * BaseResponse. If success is 1 or the error code is "logout", the saved login state is cleared
 * and LoginActivity opens as a new task; otherwise the error code is shown as a toast. Every path
 * hides the presenter's progress indicator, network errors included.
 */
package com.drabera.skyplumage.me;

import android.content.Intent;
import android.text.TextUtils;

import app.security.GsonHolder;
import app.security.PrefsHelper;
import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.json.JSONObject;

class LogoutResponseCallback implements ResponseCallback {
    final MePresenter presenter;

    LogoutResponseCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponse baseResponse = GsonHolder.fromJson(response.toString(), BaseResponse.class);
        if (1 == baseResponse.success || TextUtils.equals("logout", baseResponse.errorCode)) {
            //清除保存在本地的登录信息
            PrefsHelper.putBoolean("isLogin", false);
            // A fixed marker string overwrites the stored token instead of deleting the key.
            PrefsHelper.putString("token", "TokenIsNotLogin");
            //跳转回登录页面
            presenter.mView.hideProgress();
            // CLEAR_TASK together with NEW_TASK drops the current activity stack, so pressing back
            // cannot return to the profile screen.
            presenter.mView.startActivity(new Intent(presenter.mView.getActivity(), LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK));
        }else {
            presenter.mView.hideProgress();
            presenter.mView.showToast(baseResponse.errorCode);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
