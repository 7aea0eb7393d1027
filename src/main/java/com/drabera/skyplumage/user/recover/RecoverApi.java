/*
 * Builds the JSON bodies for the three recovery calls and sends each through ApiRequest under its
 * own request name, passing the caller's callback on for the reply. Every body carries userName.
 * The code check adds vcode, and the reset adds both vcode and the password.
 */
package com.drabera.skyplumage.user.recover;

import app.security.Logger;

import app.api.ApiRequest;
import app.security.AesUtils;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RecoverApi {
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_VCODE = "vcode";

    static void requestVerifyCode(String userName, ResponseCallback callback) {
        JSONObject input = new JSONObject();
        try {
            // If put throws, the exception is logged and the request is still sent with whatever
            // fields were already added.
            input.put(KEY_USER_NAME, userName);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_FORGOTPASSWORD_GETVCODE", input, callback);
    }

    static void checkVerifyCode(String userName, String vcode, ResponseCallback callback) {
        JSONObject input = new JSONObject();
        try {
            input.put(KEY_USER_NAME, userName);
            input.put(KEY_VCODE, vcode);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_FORGOTPASSWORD_CHKVCODE", input, callback);
    }

    static void resetPassword(String userName, String password, String vcode, ResponseCallback callback) {
        JSONObject input = new JSONObject();
        try {
            input.put(KEY_USER_NAME, userName);
            // The password is encrypted with AesUtils before it goes into the body, so the raw
            // password is never placed in the JSON.
            input.put(KEY_PASSWORD, AesUtils.encrypt(password, "AES_KEY_16_CHARS"));
            input.put(KEY_VCODE, vcode);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_UPDATEPWD", input, callback);
    }
}
