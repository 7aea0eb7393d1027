/*
 * Gson target for one hotel detail. The handler reads hotelName, both planned dates, address,
 * telephone and description; the other fields are parsed but not shown.
 */
package com.drabera.skyplumage.logistic.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class HotelDetailResponse extends BaseResponse<HotelDetailResponse.HotelDetail> {
    class HotelDetail implements Serializable {
        String  createOn;
        String  roomTypeName;
        String  hotelName;
        String  mealExpenseStandard;
        String  consumptionSphere;
        String planArrivalDate;
        String  planDepartureDate;
        String  lodgeStartDate;
        String  lodgeEndDate;
        String  address;
        String telephone;
        String  description;
    }
}
