/*
 * Builds the JSON bodies for the three registration requests and passes each one, with its
 * operation name and the caller's callback, to ApiRequest.request. Every body carries the mobile
 * and a type of 0. The check and register bodies add the code, and register also adds the user
 * name and an AES-encrypted password.
 */
package com.drabera.skyplumage.user.registration;

import app.api.ApiRequest;
import app.security.AesUtils;

import app.security.Logger;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RegistrationApi {

    private static final String MOBILE_KEY = "mobile";
    private static final String VCODE_KEY = "vcode";
    private static final String USER_NAME_KEY = "userName";
    private static final String PASSWORD_KEY = "password";
    private static final String TYPE_KEY = "type";
    private static final int DEFAULT_TYPE = 0;

    static void sendVerifyCode(String mobile, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // added before it.
        try {
            body.put(MOBILE_KEY, mobile);
            body.put(TYPE_KEY, DEFAULT_TYPE);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_REGIVALIDATE", body, callback);
    }

    static void checkVerifyCode(String mobile, String vcode, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put(MOBILE_KEY, mobile);
            body.put(VCODE_KEY, vcode);
            body.put(TYPE_KEY, DEFAULT_TYPE);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_CHECK_VCODE", body, callback);
    }

    static void register(String mobile, String vcode, String id, String password, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put(MOBILE_KEY, mobile);
            body.put(VCODE_KEY, vcode);
            body.put(USER_NAME_KEY, id);
            // The password goes through AesUtils.encrypt before it enters the body, so the body
            // holds the encrypted form rather than the typed text.
            body.put(PASSWORD_KEY, AesUtils.encrypt(password, "AES_KEY_16_BYTES"));
            body.put(TYPE_KEY, DEFAULT_TYPE);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_REGISTE", body, callback);
    }

}
