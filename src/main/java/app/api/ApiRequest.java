/*
 * Builds and queues the app's POST requests. request() wraps the caller's callback in a
 * RouteCallback and sends to PROCESS_URL. sendRequest puts the parameters into an envelope with
 * the route code, session token and an RsaUtils value computed from the parameters' JSON text. It
 * then queues a Volley request whose success and error listeners forward to that callback.
 * logout() sends the LOGOUT route through the same path.
 */
package app.api;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.drabera.skyplumage.base.BaseApplication;

import app.security.Logger;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.PrefsHelper;
import app.security.RsaUtils;

public class ApiRequest {
    /**
     * The internal callback both Volley listeners forward to; Volley delivers either a response or
     * an error, so only one method runs per request.
     */
    static interface ResponseCallback<T> {
        void onSuccess(T data);
        void onError(VolleyError error);
    }

    /**
     * Read once when this class is first loaded, so it keeps whatever BaseApplication.requestQueue
     * held at that moment.
     */
    private static RequestQueue requestQueue = BaseApplication.requestQueue;

    public static JsonObjectRequest request(String routeCode, JSONObject paramter, com.drabera.skyplumage.base.ResponseCallback callback) {
        return sendRequest(ApiConstants.PROCESS_URL, routeCode, paramter, new RouteCallback(routeCode, callback));
    }

    private static JsonObjectRequest sendRequest(String url, String routeCode, JSONObject paramter, final ResponseCallback<JSONObject> callback) {
        // The placeholder is sent when not logged in, and also when logged in with no stored
        // token, since it is the default for that lookup.
        String token = "TokenIsNotLogin";
        if (PrefsHelper.getBoolean("isLogin", false)) {
            token = PrefsHelper.getString("token", token);
        }
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("routeCode", routeCode);
            requestData.put("token", token);
            requestData.put("rsaKey", RsaUtils.signWithEmbeddedKey(paramter.toString()));
            requestData.put("rsaCode", "RsaCode");
            requestData.put("isCompression", "No");
            requestData.put("paramter", paramter);
        } catch (JSONException e) {
            Logger.error(e);
        }

        // the request body holds the token and plain parameters, so only the route is logged
        Logger.trace("url --> " + url);
        Logger.trace("request --> " + routeCode);

        Log.e("TrainingApp", "url --> " + url);
        Log.e("TrainingApp", "request --> " + routeCode);
        JsonObjectRequest request = new ApiJsonRequest(Request.Method.POST, url, requestData,
                JsonSuccessListener.create(callback), ErrorListener.create(callback));
        // A 60000 ms timeout, 0 retries and backoff multiplier 1.0: a slow call fails once after a
        // minute instead of being sent again.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(60000, 0, 1.0f);
        request.setRetryPolicy(policy);
        requestQueue.add(request);
        return request;
    }

    static void logout() {
        JSONObject paramter = new JSONObject();
        // The returned request is ignored; LogoutCallback receives the outcome.
        sendRequest(ApiConstants.PROCESS_URL, ApiConstants.LOGOUT, paramter, new LogoutCallback());
    }
}
