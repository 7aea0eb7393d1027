/*
 * Handles the server's answer to a logout request. When it reports success, or carries the
 * "logout" error code, the stored login flag and token are cleared in preferences and the login
 * screen starts in a fresh task. Any other failure shows the server's error code as a toast.
 * Transport failures of the request itself are shown as one of four localized toasts, chosen by
 * the Volley error type.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.security.AppContext;
import app.security.Constants;
import app.security.GsonHolder;
import app.security.PrefsHelper;
import app.security.ToastUtil;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.json.JSONObject;

final class LogoutCallback implements ApiRequest.ResponseCallback<JSONObject> {
    @Override
    public void onSuccess(JSONObject json) {
        Context context = AppContext.getAppContext();
        BaseResponse response = GsonHolder.fromJson(json.toString(), BaseResponse.class);
        // The local session is cleared when success is 1 or when the error code is "logout". A
        // server that already treats the session as gone therefore still logs the user out here.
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
    public void onError(VolleyError error) {
        Context context = AppContext.getAppContext();
        if (error instanceof TimeoutError) {
            ToastUtil.show(context, context.getString(R.string.net_error_timeout));
        } else if (error instanceof NetworkError) {
            ToastUtil.show(context, context.getString(R.string.net_error_network));
        } else if (error instanceof ServerError) {
            ToastUtil.show(context, context.getString(R.string.net_error_server));
        } else {
            ToastUtil.show(context, context.getString(R.string.net_error));
        }

    }
}
