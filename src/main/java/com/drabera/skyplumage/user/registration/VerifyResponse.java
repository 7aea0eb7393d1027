/*
 * Describes the send-code and code-check replies; their data carries the mobile and code that
 * SubmitVerifyCallback stores for page two.
 */
package com.drabera.skyplumage.user.registration;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class VerifyResponse extends BaseResponse<VerifyResponse.VerifyResponseData> {

    class VerifyResponseData implements Serializable {
        String mobile;
        String vcode;
    }

}
