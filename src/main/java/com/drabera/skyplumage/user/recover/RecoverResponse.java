/*
 * Reply shape for the code send and code check calls; its data part carries the account id and the
 * code.
 */
package com.drabera.skyplumage.user.recover;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class RecoverResponse extends BaseResponse<RecoverResponse.VerifyData> {
    class VerifyData implements Serializable {
        String userName;
        String vcode;
    }
}
