/*
 * Serializable row holding the fields of both item kinds; only the group that matches type carries
 * meaning for a given row.
 */
package com.drabera.skyplumage.questionnaire;

import java.io.Serializable;

/**
 * 问卷列表的一行：type 为 1 时是培训问卷，为 2 时是满意度调查
 */
class QuestionListItem implements Serializable {
    int type;

    // 满意度调查
    String surveyId;
    String surveyName;
    String url;

    // 培训问卷
    String completeTime;
    String status;
    String title;
    String trainingPlanId;
    String groupNo;
    String trainingTypeId;
    String trainingTypeName;
    String modelType;
    String modelTypeId;
    String trainingDate;
}
