/*
 * Starts the questionnaire list load: shows a loading progress, reads the stored user id (empty
 * string if absent), and requests the survey list with a callback that updates this presenter's
 * view.
 */
package com.drabera.skyplumage.questionnaire;

import app.security.PrefsHelper;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

public class QuestionnaireListPresenter extends BasePresenter<QuestionnaireContract.QuestionnaireView> implements QuestionnaireContract.QuestionnairePresenter {

    public QuestionnaireListPresenter(QuestionnaireContract.QuestionnaireView view) {
        super(view);
    }

    @Override
    public void start() {
        // 加载数据
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        String userId = PrefsHelper.getString("userID", "");
        QuestionnaireApi.fetchSurveyList(userId, new QuestionnaireListCallback(this));
    }
}
