/*
 * Loads and submits questionnaires for the detail view. Loading shows a progress message and
 * starts the paired subject-and-answer fetch. Submitting converts each subject into a question row
 * with a fresh random id, and each selected option into an answer record that points back to that
 * id. It then sends both lists with the stored user id, user type and name.
 */
package com.drabera.skyplumage.questionnaire.detail;

import app.security.PrefsHelper;

import android.os.Bundle;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.questionnaire.QuestionnaireApi;

import java.util.ArrayList;
import java.util.UUID;

public class QuestionnaireDetailPresenterImpl extends BasePresenter<QuestionnaireDetailContract.QuestionnaireDetailView> implements QuestionnaireDetailContract.QuestionnaireDetailPresenter {

    public QuestionnaireDetailPresenterImpl(QuestionnaireDetailContract.QuestionnaireDetailView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadQuestionnaire(String userId, String trainingPlanId) {
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        // The API calls this callback's onBothLoaded once both replies are in, or its onFailure
        // for each failed request.
        QuestionnaireApi.fetchSubjectsAndAnswers(userId, trainingPlanId, new DetailLoadCallback(this));
    }

    @Override
    public void submitAnswers(ArrayList<QuestionSubject> subjects, Bundle opts) {
        // 上传数据
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        ArrayList<TrainingQuestion> trainingQuestions = new ArrayList<>();
        ArrayList<AnswerRecord> trainingQuestionReplies = new ArrayList<>();
        String userId = PrefsHelper.getString("userID", "");
        // The stored user type is sent as its decimal string, so the default 0 becomes "0".
        int userTypeInt = PrefsHelper.getInt("userType", 0);
        String userName = PrefsHelper.getString("userName", "");

        for (QuestionSubject o : subjects) {
            TrainingQuestion tq = new TrainingQuestion();
            tq.personId = userId;
            // Question category: 2 for a choice or multi-choice subject, 1 for a fill-in one.
            tq.type = o.type == QuestionSubject.TYPE_CHOICE || o.type == QuestionSubject.TYPE_MULTI ? "2" : "1";
            tq.subjectId = o.subjectID;
            tq.subject = o.subject;
            tq.questionType = o.qType;
            // Fill is neither choice nor multiselect, choice is choice only, and multi is both; a
            // type outside 1 to 3 leaves the two flags unset here.
            switch (o.type) {
                case QuestionSubject.TYPE_FILL:
                    tq.isChoiceQuestion = 0;
                    tq.isMultiselect = 0;
                    break;
                case QuestionSubject.TYPE_CHOICE:
                    tq.isChoiceQuestion = 1;
                    tq.isMultiselect = 0;
                    break;
                case QuestionSubject.TYPE_MULTI:
                    tq.isChoiceQuestion = 1;
                    tq.isMultiselect = 1;
                    break;
            }
            // opts must not be null; every question in one submission gets the same plan, group,
            // training type, model and date values, and bundle keys are case-sensitive, so
            // trainingplanId must match exactly.
            tq.trainingPlanId = opts.getString("trainingplanId");
            tq.groupNo = opts.getString("groupNo");
            tq.trainingTypeId = opts.getString("trainingTypeId");
            tq.trainingTypeName = opts.getString("trainingTypeName");
            tq.modelTypeId = opts.getString("modelTypeId");
            tq.modelType = opts.getString("modelType");
            tq.trainingDate = opts.getString("trainingDate");
            // A fresh id per question; answer records use it to link back.
            tq.id = UUID.randomUUID().toString();

            trainingQuestions.add(tq);

            for (QuestionSubject.SubjectAnswer sa : o.answers) {
                // Only selected options become records; a multi-choice subject with four options
                // and two selected adds one question and two answers sharing the same
                // personalInvestigation.
                if (sa.selected) {
                    AnswerRecord atr = new AnswerRecord();
                    atr.personalInvestigation = tq.id;
                    atr.personId = userId;
                    atr.personName = userName;
                    atr.subjectId = tq.subjectId;
                    atr.subject = tq.subject;
                    atr.trainingplanId = tq.trainingPlanId;
                    atr.answerTheAnswerId = sa.id;
                    atr.answerTheAnswer = sa.content;
                    atr.id = UUID.randomUUID().toString();
                    trainingQuestionReplies.add(atr);
                }
            }
        }

        QuestionnaireApi.submitQuestionnaire(userId,
                String.valueOf(userTypeInt),
                userName,
                trainingQuestions,
                trainingQuestionReplies,
                new SubmitCallback(this));
    }
}
