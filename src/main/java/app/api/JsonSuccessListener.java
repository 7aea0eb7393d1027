/*
 * Adapts Volley's success callback to ApiRequest.ResponseCallback, passing the parsed JSONObject
 * unchanged to onSuccess. Because the callback type is raw, any ResponseCallback is accepted with
 * no check on its data type.
 */
package app.api;

import com.android.volley.Response;

import org.json.JSONObject;

final class JsonSuccessListener implements Response.Listener<JSONObject> {
    private final ApiRequest.ResponseCallback callback;

    private JsonSuccessListener(ApiRequest.ResponseCallback callback) {
        this.callback = callback;
    }

    static Response.Listener<JSONObject> create(ApiRequest.ResponseCallback callback) {
        return new JsonSuccessListener(callback);
    }

    @Override
    public void onResponse(JSONObject response) {
        callback.onSuccess(response);
    }
}
