/*
 * Response type whose data payload, through BaseResponse, is an ArrayList of EntryExitItem rows.
 */
package com.drabera.skyplumage.logistic;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 信息列表的回复实体类
 */
class EntryExitListResponse extends BaseResponse<ArrayList<EntryExitListResponse.EntryExitItem>>{

  /**
   * Each element of the list payload is one of these, with travel, contact and status details for
   * one person.
   */
  class EntryExitItem implements Serializable {
    String id;
    String hotelName;
    /**
     * Times and dates are kept as strings and are not parsed here.
     */
    String departTime;
    // 起点
    String departure;
    // 终点
    String destination;
    // 计划日期
    String planDate;
    String contPhone;
    // 联系人
    String contacts;
    // 出行人员判断哪个人的行程
    String personId;
    // 出行人员的名字
    String personName;
    // 里程
    String mileage;
    // 出行人员类型
    String memberTypeName;
    /**
     * These int fields, like status below, are 0 when never assigned.
     */
    int isIndDep;
    int isTheory;
    // 状态
    int status;
    String note;
  }
}
