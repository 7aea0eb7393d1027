package com.drabera.skyplumage.base;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * A request result arrives either as a JSONObject in onResponse or as a VolleyError in onError.
 */
public interface ResponseCallback {
    void onResponse(JSONObject response);

    void onError(VolleyError error);
}
