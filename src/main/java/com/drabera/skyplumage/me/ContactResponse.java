/*
 * Response body whose payload holds a contact phone number and an email address, both as strings.
 */
package com.drabera.skyplumage.me;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class ContactResponse extends BaseResponse<ContactResponse.ContactInfo> {

    class ContactInfo implements Serializable {
        String phone;
        String email;
    }
}
