/*
 * Gson target for one entry/exit detail. The handler reads status, planDate, personName,
 * memberTypeName, departTime, departure, destination and note; the other fields are parsed but not
 * shown.
 */
package com.drabera.skyplumage.logistic.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class EntryExitDetailResponse extends BaseResponse<EntryExitDetailResponse.EntryExitDetail> {
    class EntryExitDetail implements Serializable {
        String id;
        int isTheory;
        String memberTypeName;
        String  personId;
        String personName;
        String planDate;
        String departure;
        String destination;
        String departTime;
        String  contacts;
        String contPhone;
        String mileage;
        int isIndDep;
        String note;
        String hotelName;
        int status;
    }
}
