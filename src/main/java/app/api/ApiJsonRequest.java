/*
 * Volley request that adds nothing to JsonObjectRequest: the JSONObject is sent as the request
 * body, and the parsed JSONObject reply goes to the listener.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * 接口请求：以JSON提交参数，返回JSONObject
 */
class ApiJsonRequest extends JsonObjectRequest {

    ApiJsonRequest(int method, String url, JSONObject jsonRequest,
                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
