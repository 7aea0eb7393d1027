/*
 * Server response whose payload is a list of hotel stays, each holding its planned arrival and
 * departure, lodging dates, room type and creation value as strings.
 */
package com.drabera.skyplumage.logistic;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

class HotelListResponse extends BaseResponse<ArrayList<HotelListResponse.HotelItem>>{

  class HotelItem implements Serializable {
    String id;
    String hotelName;
    String planArrivalDate;
    String planDepartureDate;
    String lodgeStartDate;
    String lodgeEndDate;
    String roomTypeName;
    String createOn;
  }

}
