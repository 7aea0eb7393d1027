/*
 * Builds request parameters and sends them through ApiRequest for three flows: the survey list for
 * a user, a paired fetch of subjects and saved answers, and a paired submission of question rows
 * and answer records. Each paired flow resets a static counter and fires two requests with
 * separate callbacks. Those callbacks store their reply in static fields, bump the counter, and
 * call the listener only when it reaches 2. Errors skip the counter and go to the listener once
 * per failed request. Because counters and stored replies are static, only one fetch and one
 * submission should be in flight at a time.
 */
package com.drabera.skyplumage.questionnaire;

import app.api.ApiRequest;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.questionnaire.detail.AnswerRecord;
import com.drabera.skyplumage.questionnaire.detail.TrainingQuestion;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.Logger;

public class QuestionnaireApi {

    public interface QueryListener {

        void onBothLoaded(JSONObject subjectsJson, JSONObject answersJson);

        void onFailure(VolleyError e);
    }

    public interface SubmitListener {

        void onSubmitted(JSONObject surveyJson, JSONObject answerJson);

        void onFailure(VolleyError e);
    }

    /**
     * Sends the user id as userId; if the put throws, the error is logged and the request still
     * goes out with empty params.
     */
    public static void fetchSurveyList(String userId, ResponseCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("userId", userId);
        } catch (JSONException e) {
            Logger.error(e);
        }

        ApiRequest.request("APP_ACCOUNT_SURVEY_LIST", params, callback);
    }

    /**
     * Resets loadCount before either request so the two callbacks count from zero; the subject
     * request uses a fixed type 0, while the answer request carries the person and training plan
     * ids.
     */
    public static void fetchSubjectsAndAnswers(String userId, String trainingPlanId, QueryListener listener) {
        loadCount = 0;
        JSONObject subjectParams = new JSONObject();
        try {
            subjectParams.put("type", 0);
        } catch (JSONException e) {
            Logger.error(e);
        }
        SubjectResponseCallback sCallback = new SubjectResponseCallback(listener);

        JSONObject answerParams = new JSONObject();
        try {
            answerParams.put("personId", userId);
            answerParams.put("trainingplanId", trainingPlanId);
        } catch (JSONException e) {
            Logger.error(e);
        }
        AnswerResponseCallback aCallback = new AnswerResponseCallback(listener);

        // Replies can arrive in either order; both callbacks pass the stored objects in the same
        // order, so the listener gets subjects first and answers second.
        ApiRequest.request("APP_ACCOUNT_SUBJECT_LIST", subjectParams, sCallback);
        ApiRequest.request("APP_ACCOUNT_ANSWER_LIST", answerParams, aCallback);
    }

    /**
     * Written only by the two query callbacks; a new fetch resets the count but does not clear the
     * stored replies, which are overwritten as new replies arrive.
     */
    static int loadCount;
    static JSONObject subjectsResponse;
    static JSONObject answersResponse;

    /**
     * Serialises the question list and the answer list into two comma-joined strings of JSON text
     * and submits them in two requests: the survey rows with person id and user type, and the
     * answers with person id and name.
     */
    public static void submitQuestionnaire(String userId,
                                           String type,
                                           String userName,
                                           ArrayList<TrainingQuestion> questions,
                                           ArrayList<AnswerRecord> answers,
                                           SubmitListener listener) {

        submitCount = 0;
        ArrayList<JSONObject> questionJsonList = new ArrayList<>();
        for (TrainingQuestion question : questions) {
            JSONObject questionJson = new JSONObject();
            // org.json's put drops a key whose value is null; if a put throws, the remaining
            // fields of that question are skipped, but the partial object is still added.
            try {
                questionJson.put("subjectId", question.subjectId);
                questionJson.put("subject", question.subject);
                questionJson.put("isChoiceQuestion", question.isChoiceQuestion);
                questionJson.put("isMultiselect", question.isMultiselect);
                questionJson.put("questionType", question.questionType);
                questionJson.put("trainingplanId", question.trainingPlanId);
                questionJson.put("groupNo", question.groupNo);
                questionJson.put("trainingTypeId", question.trainingTypeId);
                questionJson.put("trainingTypeName", question.trainingTypeName);
                questionJson.put("modelTypeId", question.modelTypeId);
                questionJson.put("modelType", question.modelType);
                questionJson.put("trainingDate", question.trainingDate);
                questionJson.put("id", question.id);
            } catch (JSONException e) {
                Logger.error(e);
            }
            questionJsonList.add(questionJson);
        }
        StringBuilder questionBuilder = new StringBuilder();
        for (JSONObject o : questionJsonList) {
            questionBuilder.append(o.toString());
            // Adds a comma after every object except the last; three questions give A,B,C, and an
            // empty list gives an empty string.
            if (questionJsonList.indexOf(o) != questionJsonList.size() - 1) {
                questionBuilder.append(",");
            }
        }
        String jsonStr = questionBuilder.toString();
        jsonStr = jsonStr.replace("{", "[");
        jsonStr = jsonStr.replace("}", "]");
        JSONObject submitParams = new JSONObject();
        try {
            submitParams.put("personId", userId);
            submitParams.put("type", type);
            submitParams.put("jsonStr", jsonStr);
        } catch (JSONException e) {
            Logger.error(e);
        }
        SurveySubmitCallback sCallback = new SurveySubmitCallback(listener);

        ArrayList<JSONObject> answerJsonList = new ArrayList<>();
        for (AnswerRecord answer : answers) {
            JSONObject answerJson = new JSONObject();
            try {
                answerJson.put("subjectId", answer.subjectId);
                answerJson.put("subject", answer.subject);
                answerJson.put("personName", answer.personName);
                answerJson.put("personalInvestigation", answer.personalInvestigation);
                answerJson.put("personId", answer.personId);
                answerJson.put("answerTheAnswerId", answer.answerTheAnswerId);
                answerJson.put("answerTheAnswer", answer.answerTheAnswer);
                answerJson.put("trainingplanId", answer.trainingplanId);
                answerJson.put("id", answer.id);
            } catch (JSONException e) {
                Logger.error(e);
            }
            answerJsonList.add(answerJson);
        }
        StringBuilder answerBuilder = new StringBuilder();
        for (JSONObject o : answerJsonList) {
            answerBuilder.append(o.toString());
            if (answerJsonList.indexOf(o) != answerJsonList.size() - 1) {
                answerBuilder.append(",");
            }
        }
        String answerJsonStr = answerBuilder.toString();
        answerJsonStr = answerJsonStr.replace("{", "[");
        answerJsonStr = answerJsonStr.replace("}", "]");
        JSONObject params = new JSONObject();
        try {
            params.put("personId", userId);
            params.put("personName", userName);
            params.put("jsonStr", answerJsonStr);
        } catch (JSONException e) {
            Logger.error(e);
        }
        AnswerSubmitCallback aCallback = new AnswerSubmitCallback(listener);

        // Both requests go out back to back; submitCount was reset at the start, so onSubmitted
        // fires after the second reply, whichever comes first.
        ApiRequest.request("APP_ACCOUNT_NELSURVEY_SUBMIT", submitParams, sCallback);
        ApiRequest.request("APP_ACCOUNT_PERSONANSWER_SUBMIT", params, aCallback);

    }

    /**
     * Shared with the two submit callbacks, which store their replies here and compare the count
     * against 2.
     */
    static int submitCount = 0;
    static JSONObject surveySubmitResponse;
    static JSONObject answerSubmitResponse;
}
