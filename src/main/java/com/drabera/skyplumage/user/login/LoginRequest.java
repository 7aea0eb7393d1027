/*
 * Builds the login JSON body from the user name, the AES-encrypted password and the type. It sends
 * the body as the APP_ACCOUNT_LOGINSUBMIT request with the given callback.
 */
package com.drabera.skyplumage.user.login;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.Logger;
import app.api.ApiRequest;
import app.security.AesUtils;

import com.drabera.skyplumage.base.ResponseCallback;

class LoginRequest {
    /**
     * These values are what LoginFragment.getLoginType returns for the two radio buttons; it
     * returns -1 when neither is checked.
     */
    static final int TYPE_OTHER = 0;
    static final int TYPE_HNA = 1;

    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_TYPE = "type";

    static void submitLogin(int type, String userName, String password,
                            ResponseCallback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_USER_NAME, userName);
            object.put(KEY_PASSWORD, AesUtils.encrypt(password, "AES_KEY_16_BYTES"));
            object.put(KEY_TYPE, type);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_LOGINSUBMIT", object, callback);
    }
}
