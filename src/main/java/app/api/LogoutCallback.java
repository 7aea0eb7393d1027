package app.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.security.AppContext;
import app.security.Constants;
import app.security.GsonHolder;
import app.security.PrefsHelper;
import app.security.ToastUtil;

import network.NetworkException;
import network.RequestError;
import network.ServerException;
import network.TimeoutException;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.json.JSONObject;

final class LogoutCallback implements ApiRequest.ResponseCallback<JSONObject> {
    @Override
    public void onSuccess(JSONObject json) {
        Context context = AppContext.getAppContext();
        BaseResponse response = GsonHolder.fromJson(json.toString(), BaseResponse.class);
        if (1 != response.success && !TextUtils.equals("logout", response.errorCode)) {
            ToastUtil.show(context, response.errorCode);
        } else {
            PrefsHelper.putBoolean(Constants.KEY_IS_LOGIN, false);
            PrefsHelper.putString(Constants.KEY_TOKEN, Constants.TOKEN_NOT_LOGIN);

            Intent intent = new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

    }

    @Override
    public void onError(RequestError error) {
        Context context = AppContext.getAppContext();
        if (error instanceof TimeoutException) {
            ToastUtil.show(context, context.getString(R.string.net_error_timeout));
        } else if (error instanceof NetworkException) {
            ToastUtil.show(context, context.getString(R.string.net_error_network));
        } else if (error instanceof ServerException) {
            ToastUtil.show(context, context.getString(R.string.net_error_server));
        } else {
            ToastUtil.show(context, context.getString(R.string.net_error));
        }

    }
}
