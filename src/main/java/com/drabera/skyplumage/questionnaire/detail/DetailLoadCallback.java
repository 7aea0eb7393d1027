/*
 * Builds the survey's subject list from two loaded responses and hands it to the presenter's view.
 * It parses the question list and the answer-option list with GsonHolder. It then classifies each
 * question as multi-select, single-choice or fill-in, and attaches the options whose subjectId
 * matches the question id. Both paths hide the progress indicator; failure does nothing else.
 */
package com.drabera.skyplumage.questionnaire.detail;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import app.security.GsonHolder;

import com.drabera.skyplumage.questionnaire.QuestionnaireApi;

import java.util.ArrayList;

import org.json.JSONObject;

class DetailLoadCallback implements QuestionnaireApi.QueryListener {
    final QuestionnaireDetailPresenterImpl presenter;

    DetailLoadCallback(QuestionnaireDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBothLoaded(JSONObject questionListRsp, JSONObject detailRsp) {
        QuestionListResponse questionInfo = GsonHolder.fromJson(questionListRsp.toString(), QuestionListResponse.class);
        QuestionnaireSubjectResponse subjectResponse =
                GsonHolder.fromJson(detailRsp.toString(), QuestionnaireSubjectResponse.class);

        ArrayList<QuestionSubject> subjects = new ArrayList<>();
        for (QuestionListResponse.Question data : questionInfo.data) {
            QuestionSubject subject = new QuestionSubject();
            subject.subject = data.subject;
            subject.subjectID = data.id;
            subject.qType = data.questionType;
            // Multiselect is checked first, so a question flagged as both becomes TYPE_MULTI.
            if (1 == data.isMultiselect) {
                //多选
                subject.type = QuestionSubject.TYPE_MULTI;
            } else {
                if (1 == data.isChoiceQuestion) {
                    //单选(有选择)
                    subject.type = QuestionSubject.TYPE_CHOICE;
                } else {
                    //非选择
                    subject.type = QuestionSubject.TYPE_FILL;
                }
            }

            // The whole option list is scanned for every question. A question with no matching
            // subjectId gets no answers added.
            for (QuestionnaireSubjectResponse.QuestionnaireSubject detailInfo : subjectResponse.data) {
                if (TextUtils.equals(detailInfo.subjectId, data.id)) {
                    // SubjectAnswer is an inner class, so a QuestionSubject instance is created
                    // only to construct it. The option text comes from the option's questionType
                    // field, and selected is true only when isTheAnswer equals 1.
                    QuestionSubject.SubjectAnswer answer = new QuestionSubject().new SubjectAnswer();
                    answer.content = detailInfo.questionType;
                    answer.id = detailInfo.id;
                    answer.selected = 1 == detailInfo.isTheAnswer;
                    subject.answers.add(answer);
                }
            }

            subjects.add(subject);
        }

        // The view receives the subjects in the same order as the question list response.
        presenter.mView.hideProgress();
        presenter.mView.showSubjects(subjects);
    }

    @Override
    public void onFailure(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
