package app.api;

import network.RequestError;
import network.Response;

final class ErrorListener implements Response.FailureListener {
    private final ApiRequest.ResponseCallback callback;

    private ErrorListener(ApiRequest.ResponseCallback callback) {
        this.callback = callback;
    }

    static Response.FailureListener create(ApiRequest.ResponseCallback callback) {
        return new ErrorListener(callback);
    }

    @Override
    public void onErrorResponse(RequestError error) {
        callback.onError(error);
    }
}
