/*
 * Wraps a caller's response callback for one API route. Every response is logged by route and by
 * body length only. A failed response carrying the "logout" error code triggers
 * ApiRequest.logout() before the caller sees it, and the raw JSON is then always passed on to the
 * wrapped callback. Transport errors are logged, shown as a toast chosen by Volley error type, and
 * then forwarded as well, so the caller gets exactly one callback per request.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.security.AppContext;
import app.security.Constants;
import app.security.GsonHolder;
import app.security.Logger;
import app.security.ToastUtil;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseResponse;

import org.json.JSONObject;

final class RouteCallback implements ApiRequest.ResponseCallback<JSONObject> {
    final String route;
    final com.drabera.skyplumage.base.ResponseCallback callback;

    RouteCallback(String route, com.drabera.skyplumage.base.ResponseCallback callback) {
        this.route = route;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject json) {
        final String result = json.toString();
        // the response body holds the token and personal data, so only its size is logged
        Log.e(Constants.TAG, "route --> " + route);
        Log.e(Constants.TAG, "response --> " + result.length() + " chars");
        Logger.trace("route --> " + route);
        Logger.trace("response --> " + result.length() + " chars");
        BaseResponse response = GsonHolder.fromJson(json.toString(), BaseResponse.class);
        // This check is the reverse of the one in LogoutCallback: only an unsuccessful response
        // whose error code is exactly "logout" forces the session out. The caller still receives
        // the same JSON afterwards.
        if (1 != response.success && TextUtils.equals("logout", response.errorCode)) {
            ApiRequest.logout();
        }

        callback.onResponse(json);
    }

    @Override
    public void onError(VolleyError error) {
        final String errorMsg = error.getMessage();
        Logger.debug(route, "error --> " + errorMsg);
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
        callback.onError(error);

    }
}
