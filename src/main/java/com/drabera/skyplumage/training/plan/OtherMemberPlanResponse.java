/*
 * Response whose data is a list of plan records. OtherMemberPlansResponseCallback turns each
 * record into a TrainingPlan of type 1.
 */
package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

class OtherMemberPlanResponse extends BaseResponse<ArrayList<OtherMemberPlanResponse.PlanRecord>> {
  class PlanRecord implements Serializable {
    String id;
    String modelType;
    String region;
    String trainingDate;
    String trainingEndTime;
    String trainingStartTime;
    String trainingTypeName;

  }
}
