/*
 * Response shape whose data is a list of satisfaction surveys, each with an id, a name and a url.
 */
package com.drabera.skyplumage.questionnaire;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class SatisfactionSurveyListResponse extends BaseResponse<ArrayList<SatisfactionSurveyListResponse.SatisfactionSurvey>> {

    public class SatisfactionSurvey implements Serializable {
        String id;
        String satisfactionSurveyName;
        String url;
    }
}
