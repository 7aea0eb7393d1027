/*
 * Gson target for one traffic page: BaseResponse carries the success flag and error text, and data
 * holds the trips that LogisticListCallback turns into rows.
 */
package com.drabera.skyplumage.logistic;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

class TrafficListResponse extends BaseResponse<ArrayList<TrafficListResponse.TrafficListItem>> {
    class TrafficListItem implements Serializable {
        String createOn;
        String id;
        String startingPoint;
        String destination;
        String pickUpDate;
        String pickUpTime;
        String pickUpTimeStr;
        String  sysHotelName;
        String station;
        String flight;
        String interurban;
        public int pickUpStatus;
    }
}
