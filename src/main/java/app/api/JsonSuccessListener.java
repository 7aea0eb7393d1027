package app.api;

import com.android.volley.Response;

import org.json.JSONObject;

final class JsonSuccessListener implements Response.Listener {
    private final ApiRequest.ResponseCallback callback;

    private JsonSuccessListener(ApiRequest.ResponseCallback callback) {
        this.callback = callback;
    }

    static Response.Listener create(ApiRequest.ResponseCallback callback) {
        return new JsonSuccessListener(callback);
    }

    @Override
    public void onResponse(Object response) {
        callback.onSuccess((JSONObject) response);
    }
}
