/*
 * Builds the JSON bodies for the account screen's server calls and hands each one to
 * ApiRequest.request with a fixed request name and the caller's ResponseCallback, so each result
 * reaches the caller only through that callback. Password values, in both updateUser and
 * checkPassword, go through AesUtils.encrypt before being put in the body, while other values go
 * as given. On a JSONException each method logs the error and still sends the request with
 * whatever fields were already added.
 */
package com.drabera.skyplumage.me;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.Logger;
import app.api.ApiRequest;
import app.security.AesUtils;
import com.drabera.skyplumage.base.ResponseCallback;

public class AccountApi {
    private static final String TYPE_KEY = "type";
    public static final String LOGOUT = "logout";
    /**
     * Body key that carries the verifyPwd argument of updateUser next to the changed field.
     */
    static final String VERIFY_PWD = "verifyPwd";

    public static void getUserInfo(ResponseCallback callback) {
        ApiRequest.request("APP_ACCOUNT_USERINFO", new JSONObject(), callback);
    }

    static void updateUser(AccountField accountField, String value,
                           String verifyPwd, ResponseCallback callback) {
        JSONObject data = new JSONObject();
        try {
            // Only PASSWORD has the arg name "password", so only a password change is encrypted;
            // email and mobile values are sent as typed.
            if (accountField.getArgName().equalsIgnoreCase(AccountField.PASSWORD.getArgName()))
                data.put(accountField.getArgName(), AesUtils.encrypt(value, "AES_KEY_16_BYTES"));
            else
                data.put(accountField.getArgName(), value);
            data.put(VERIFY_PWD, verifyPwd);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_USERUPDATE", data, callback);
    }

    static void checkPassword(String pwd, ResponseCallback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put(AccountField.PASSWORD.getArgName(), AesUtils.encrypt(pwd, "AES_KEY_16_BYTES"));
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_CHECKPWD", data, callback);
    }

    public static void logout(ResponseCallback callback) {
        ApiRequest.request("APP_ACCOUNT_LOGINOUT", new JSONObject(), callback);
    }

    /**
     * 升级账户模式
     */
    public static void upgradeMode(ResponseCallback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put(TYPE_KEY, 1);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_UPGRADE_MODE", data, callback);
    }

    /**
     * 公告列表
     */
    public static void getNotice(ResponseCallback callback) {
        JSONObject data=new JSONObject();
        try {
            data.put("page",1);
            // Page 1 with Integer.MAX_VALUE rows asks for the whole list in a single page.
            data.put("rows",Integer.MAX_VALUE);
            data.put("categorie","10");
            data.put("title","");
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_NOTICE",data,callback);
    }

    /**
     * The three changeable account fields; argName is the JSON key each value is sent under, e.g.
     * MOBILE goes as "mobile".
     */
    enum AccountField {
        EMAIL("email"), PASSWORD("password"), MOBILE("mobile");

        private String argName;

        AccountField(String argName) {
            this.argName = argName;
        }

        String getArgName() {
            return argName;
        }
    }

}
