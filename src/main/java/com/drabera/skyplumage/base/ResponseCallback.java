package com.drabera.skyplumage.base;

import b.y_2;

import org.json.JSONObject;

/**
 * A request result arrives either as a JSONObject in onResponse or as a y_2 in onError.
 */
public interface ResponseCallback {
    void onResponse(JSONObject response);

    void onError(y_2 error);
}
