/*
 * Adapts Volley's error callback to ApiRequest.ResponseCallback by passing the VolleyError
 * straight to onError. The private constructor leaves create() as the only way to build one, and
 * the callback is not null-checked.
 */
package app.api;

import com.android.volley.VolleyError;
import com.android.volley.Response;

final class ErrorListener implements Response.ErrorListener {
    private final ApiRequest.ResponseCallback callback;

    private ErrorListener(ApiRequest.ResponseCallback callback) {
        this.callback = callback;
    }

    static Response.ErrorListener create(ApiRequest.ResponseCallback callback) {
        return new ErrorListener(callback);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(error);
    }
}
