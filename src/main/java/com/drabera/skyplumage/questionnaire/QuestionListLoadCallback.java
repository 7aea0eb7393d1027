/*
 * Turns the two raw survey responses from SurveyListLoader into one list for QuestionListActivity.
 * Both JSON objects are parsed again into typed responses. Only when both report success 1 does it
 * build items: satisfaction surveys first as type 2, then training questionnaires as type 1. A
 * non-empty list gets a new QuestionListAdapter; an empty one shows the no-data text instead.
 */
package com.drabera.skyplumage.questionnaire;

import android.view.View;

import com.android.volley.VolleyError;

import app.security.GsonHolder;

import java.util.ArrayList;

import org.json.JSONObject;

class QuestionListLoadCallback implements SurveyListLoader.LoadCallback {

    /**
     * The callback writes straight to the activity's package-visible bound views, so it must run
     * after ButterKnife has bound them.
     */
    private final QuestionListActivity activity;

    QuestionListLoadCallback(QuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject accountSurveyJson, JSONObject satisfactionSurveyJson) {
        TrainingQuestionnaireListResponse questionnaireListResponse = GsonHolder.fromJson(accountSurveyJson.toString(), TrainingQuestionnaireListResponse.class);
        SatisfactionSurveyListResponse satisfactionSurveyListResponse = GsonHolder.fromJson(satisfactionSurveyJson.toString(), SatisfactionSurveyListResponse.class);

        // The listeners count a response only when its success is 1, so this check normally
        // passes; if it does not, the screen stays as it is.
        if (1 == questionnaireListResponse.success && 1 == satisfactionSurveyListResponse.success) {
            ArrayList<QuestionListItem> questions = new ArrayList<>();

            // The order of the two loops sets the display order; for example, 2 surveys and 3
            // questionnaires give survey rows at positions 0–1 and questionnaire rows at 2–4.
            if (satisfactionSurveyListResponse.data != null && satisfactionSurveyListResponse.data.size() > 0) {
                for (SatisfactionSurveyListResponse.SatisfactionSurvey survey : satisfactionSurveyListResponse.data) {
                    QuestionListItem item = new QuestionListItem();
                    // This type value selects the survey row layout in
                    // QuestionListAdapter.onCreateViewHolder.
                    item.type = 2;
                    item.surveyId = survey.id;
                    item.surveyName = survey.satisfactionSurveyName;
                    item.url = survey.url;
                    questions.add(item);
                }
            }
            if (questionnaireListResponse.data != null && questionnaireListResponse.data.size() > 0) {
                for (TrainingQuestionnaireListResponse.TrainingQuestionnaire questionnaire : questionnaireListResponse.data) {
                    QuestionListItem item = new QuestionListItem();
                    item.type = 1;
                    item.completeTime = questionnaire.completeTime;
                    item.status = questionnaire.status;
                    item.title = questionnaire.title;
                    item.trainingPlanId = questionnaire.trainingPlanId;
                    item.groupNo = questionnaire.groupNo;
                    item.trainingTypeId = questionnaire.trainingTypeId;
                    item.trainingTypeName = questionnaire.trainingTypeName;
                    item.modelType = questionnaire.modelType;
                    item.modelTypeId = questionnaire.modelTypeId;
                    item.trainingDate = questionnaire.trainingDate;
                    questions.add(item);
                }
            }

            if (questions.size() > 0) {
                activity.tvQuestionListNodata.setVisibility(View.GONE);
                // Each successful load creates a new adapter and replaces any adapter set earlier.
                QuestionListAdapter questionListAdapter = new QuestionListAdapter(activity);
                questionListAdapter.setData(questions);
                activity.rvQuestionListContent.setAdapter(questionListAdapter);
            } else {
                activity.tvQuestionListNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
