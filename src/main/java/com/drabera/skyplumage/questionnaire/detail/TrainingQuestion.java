/*
 * Serializable holder for one training survey question plus the training plan, model and person it
 * belongs to, with public fields for direct assignment.
 */
package com.drabera.skyplumage.questionnaire.detail;

import java.io.Serializable;

public class TrainingQuestion implements Serializable{

    public String id;
    public String subject;
    public String subjectId;
    public int questionType;

    /**
     * 单双选 0:单选 1:多选
     */
    public int isMultiselect;

    /**
     * Stored as an int flag, like the matching field that QuestionListResponse.Question compares
     * against 1.
     */
    public int isChoiceQuestion;

    public String trainingDate;
    public String trainingTypeId;
    public String trainingTypeName;
    public String modelTypeId;

    /**
     * 问题类别       1:主观题   2:类型题（含单双选）
     */
    public String type;

    public String trainingPlanId;
    //乘务组
    public String groupNo;
    public String modelType;
    public String personId;
}
