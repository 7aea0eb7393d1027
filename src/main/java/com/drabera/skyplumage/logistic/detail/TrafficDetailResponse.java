/*
 * Gson target for one traffic detail; the handler reads pickUpDate, pickUpTimeStr, startingPoint
 * and destination, and parses the rest without showing it.
 */
package com.drabera.skyplumage.logistic.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class TrafficDetailResponse extends BaseResponse<TrafficDetailResponse.TrafficDetail>{
    class TrafficDetail implements Serializable{
        String pickUpTimeStr;
        String dataId;
        String interurban;
        String station;
        String flight;
        String sysHotelName;
        String startingPoint;
        String destination;
        String pickUpTime;
        String pickUpDate;
        String commentText;
        String createOn;
    }
}
