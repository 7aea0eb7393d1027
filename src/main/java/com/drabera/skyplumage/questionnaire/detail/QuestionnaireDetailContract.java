/*
 * Contract between the detail screen and its presenter: the view renders a list of subjects, and
 * the presenter loads a questionnaire for a user and submits answered subjects with an extra
 * options bundle.
 */
package com.drabera.skyplumage.questionnaire.detail;

import android.os.Bundle;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

class QuestionnaireDetailContract {

    interface QuestionnaireDetailView extends BaseView<QuestionnaireDetailContract.QuestionnaireDetailPresenter> {

        void showSubjects(ArrayList<QuestionSubject> subjects);
    }

    interface QuestionnaireDetailPresenter extends Presenter {

        void loadQuestionnaire(String userId, String questionnaireId);

        void submitAnswers(ArrayList<QuestionSubject> subjects, Bundle opts);
    }
}
