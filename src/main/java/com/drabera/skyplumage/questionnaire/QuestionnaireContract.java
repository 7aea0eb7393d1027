/*
 * Declares the list screen's contract: a presenter with no extra methods, and a view that shows
 * training questionnaires and toggles an empty-state display.
 */
package com.drabera.skyplumage.questionnaire;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

class QuestionnaireContract {

    interface QuestionnairePresenter extends Presenter {

    }


    interface QuestionnaireView extends BaseView<QuestionnairePresenter> {

        void showQuestionnaires(ArrayList<TrainingQuestionnaireListResponse.TrainingQuestionnaire> questionnaires);

        void showEmptyState(boolean empty);
    }
}
