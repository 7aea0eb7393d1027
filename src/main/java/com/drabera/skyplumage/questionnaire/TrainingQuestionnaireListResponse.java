/*
 * Response shape whose data is a list of training questionnaires, each holding string fields for
 * title, status, completion time, group number, and the training plan, type, model and date it
 * belongs to.
 */
package com.drabera.skyplumage.questionnaire;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainingQuestionnaireListResponse extends BaseResponse<ArrayList<TrainingQuestionnaireListResponse.TrainingQuestionnaire>> {

    public class TrainingQuestionnaire implements Serializable {
        String groupNo;
        String status;
        String completeTime;
        String trainingTypeId;
        String trainingPlanId;
        String trainingDate;
        String modelTypeId;
        String trainingTypeName;
        String modelType;
        String title;
    }

}
