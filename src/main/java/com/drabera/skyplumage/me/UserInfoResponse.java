/*
 * Response body for the current user's profile; sex and type arrive as ints and every other field
 * as a string.
 */
package com.drabera.skyplumage.me;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

public class UserInfoResponse extends BaseResponse<UserInfoResponse.UserInfo> {

    public class UserInfo implements Serializable {
        public String userId, name, levelName;
        public int type;
        /**
         * These fields are package-private, so only code in this package reads them.
         */
        String userName, telPhone, email;
        String duty, orgName;
        int sex;
    }

}
