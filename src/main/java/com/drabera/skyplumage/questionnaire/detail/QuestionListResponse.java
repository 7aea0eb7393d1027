/*
 * Gson target for the question list response, whose data payload is a list of Question entries.
 * DetailLoadCallback compares isMultiselect and isChoiceQuestion against 1 to choose each
 * subject's type, and it checks isMultiselect first.
 */
package com.drabera.skyplumage.questionnaire.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionListResponse extends BaseResponse<ArrayList<QuestionListResponse.Question>> {
    public class Question implements Serializable{
        String id;
        String subject;
        String createOn;
        String updateOn;
        int status;
        String dataId;
        String createByName;
        String createBy;
        String updateByName;
        int enable;
        String updateBy;
        int questionType;
        int isMultiselect;
        int isChoiceQuestion;
    }
}
