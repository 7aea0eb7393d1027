/*
 * Response type whose data payload is a list of course records, each holding one course's date,
 * begin and end times, room, subject, student and contact fields as strings.
 */
package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

class CourseResponse
  extends BaseResponse<ArrayList<CourseResponse.CourseRecord>>
{
  class CourseRecord
    implements Serializable
  {
    String beginTime;
    String courseDate;
    String courseDetailId;
    String endTime;
    String name;
    String phone;
    String planeType;
    String roomLocation;
    String roomRegion;
    String stuName;
    String tel;
    String trainSubject;
    
    CourseRecord() {}
  }
}
