/*
 * Describes the registration reply; its data payload carries only the token that RegisterCallback
 * saves on success.
 */
package com.drabera.skyplumage.user.registration;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class RegisterResponse extends BaseResponse<RegisterResponse.RegisterResponseData> {

    class RegisterResponseData implements Serializable {
        String token;
    }

}
