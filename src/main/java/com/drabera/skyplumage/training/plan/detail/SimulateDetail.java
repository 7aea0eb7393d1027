/*
 * Gson target for the simulator plan detail response; BaseResponse supplies success and errorInfo,
 * and data is one Data object whose strings the presenter formats.
 */
package com.drabera.skyplumage.training.plan.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class SimulateDetail extends BaseResponse<SimulateDetail.Data> {

    class Data implements Serializable {
        String region;
        String id;
        String trainingDate;
        String trainingStartTime;
        String trainingEndTime;
        String modelType;
        String modelPosition;
        String trainingTypeName;
    }
}
