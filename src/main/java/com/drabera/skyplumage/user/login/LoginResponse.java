/*
 * Gson target for the login reply. Its data payload carries token, orgNO, isShow and url, which
 * LoginCallback saves to preferences.
 */
package com.drabera.skyplumage.user.login;

import java.io.Serializable;

import com.drabera.skyplumage.base.BaseResponse;

class LoginResponse extends BaseResponse<LoginResponse.LoginData> {

    class LoginData implements Serializable {
        String token;
        String orgNO;
        int isShow;
        String url;
    }
}
