/*
 * Response shape whose data is a list of subject records, each with ids, text, integer flags for
 * choice, answer and multiselect, a question type, enable and status values, creation and update
 * audit fields, and a serial number.
 */
package com.drabera.skyplumage.questionnaire.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionnaireSubjectResponse extends BaseResponse<ArrayList<QuestionnaireSubjectResponse.QuestionnaireSubject>> {

    public class QuestionnaireSubject implements Serializable {
        String id;
        String subjectId;
        String subject;
        int isChoiceQuestion;
        int isTheAnswer;
        int isMultiselect;
        String createOn;
        String createBy;
        String questionType;
        String createByName;
        int enable;
        String dataId;
        int status;
        String updateOn;
        String updateBy;
        String updateByName;
        int serialNumber;
    }
}
