/*
 * List screen for training questionnaires only, built on ListActivity with a presenter.
 * createPresenter supplies a QuestionnaireListPresenter tied to this view. createAdapter supplies
 * a QuestionnaireListAdapter whose click callback opens QuestionnaireDetailActivity. Results reach
 * the screen through the view methods showQuestionnaires and showEmptyState.
 */
package com.drabera.skyplumage.questionnaire;

import android.content.Intent;
import android.support.annotation.ArrayRes;
import android.view.View;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.base.ui.ListActivity;
import com.drabera.skyplumage.questionnaire.detail.QuestionnaireDetailActivity;

import java.util.ArrayList;

public class QuestionnaireListActivity extends ListActivity<BaseListAdapter, QuestionnaireContract.QuestionnairePresenter> implements QuestionnaireContract.QuestionnaireView {


    @Override
    public void onEmptyClicked() {

    }

    @Override
    public BaseListAdapter createAdapter() {
        // createAdapter and createPresenter delegate to public factory methods, which a subclass
        // can override.
        return newQuestionnaireAdapter();
    }

    @Override
    public QuestionnaireContract.QuestionnairePresenter createPresenter() {
        return createListPresenter();
    }

    public QuestionnaireContract.QuestionnairePresenter createListPresenter() {
        return new QuestionnaireListPresenter(this);
    }

    public QuestionnaireListAdapter newQuestionnaireAdapter() {
        // The lambda passes the same extras that QuestionListAdapter sets for questionnaire rows:
        // the edit flag, plan id, title and detail bundle.
        return new QuestionnaireListAdapter((edit, trainingPlanId, title, bundle) ->
                startActivity(new Intent(this, QuestionnaireDetailActivity.class)
                        .putExtra("edit", edit)
                        .putExtra("trainingPlanId", trainingPlanId)
                        .putExtra("title", title)
                        .putExtra("data", bundle)
                ));
    }

    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_questionnaire;
    }

    /**
     * The cast assumes adapter is the QuestionnaireListAdapter returned by createAdapter; setData
     * replaces its rows.
     */
    @Override
    public void showQuestionnaires(ArrayList<TrainingQuestionnaireListResponse.TrainingQuestionnaire> list) {
        ((QuestionnaireListAdapter) adapter).setData(list);
    }

    @Override
    public void showEmptyState(boolean shouldShow) {
        // The empty view and the swipe-refresh list are shown one at a time, never together.
        if (shouldShow) {
            llEmpty.setVisibility(View.VISIBLE);
            srl.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);
        }
    }

}
