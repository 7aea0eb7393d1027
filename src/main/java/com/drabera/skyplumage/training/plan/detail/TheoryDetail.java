/*
 * Gson target for a theory course detail response, whose Data the presenter passes unchanged to
 * the fragment.
 */
package com.drabera.skyplumage.training.plan.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

class TheoryDetail extends BaseResponse<TheoryDetail.Data> {

    /**
     * One trainee row: stuName, tel and company fill the three text views of an inflated row, and
     * tel is also the number that tapping dials.
     */
    class TeachTrainStuEntity {
        String stuName;
        String tel;
        String company;
    }

    class Data implements Serializable {
        List<TeachTrainStuEntity> teachTrainStuList;
        String name;
        String tel;
        String phone;
        String stuName;
        String courseDetailId;
        String roomLocation;
        String courseDate;
        String beginTime;
        String endTime;
        String planeType;
        String trainSubject;
        String teachContent;
        String roomRegion;
    }
}
