/*
 * Shows training questionnaires and satisfaction surveys together in one list. onCreate inflates
 * the layout, binds the views with ButterKnife, and then calls initViews. initViews sets up the
 * title and the RecyclerView and starts SurveyListLoader. Once both survey requests succeed,
 * QuestionListLoadCallback fills the list or shows the no-data text. Taps on the back and feedback
 * controls reach onViewClicked through the debouncing listeners that the view binding attaches.
 */
package com.drabera.skyplumage.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.questionnaire.feedback.FeedbackActivity;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class QuestionListActivity extends AppCompatActivity {

    @BindView(R.id.iv_question_list_back)
    ImageView ivQuestionListBack;
    @BindView(R.id.tv_question_list_title)
    MultiLanguageTextView tvQuestionListTitle;
    @BindView(R.id.rv_question_list_content)
    RecyclerView rvQuestionListContent;
    @BindView(R.id.tv_question_list_nodata)
    TextView tvQuestionListNodata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_question_list);
        // Binding must come before initViews, because initViews dereferences the bound fields and
        // they would still be null.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        // The whole string array is passed; MultiLanguageTextView decides which entry it shows.
        tvQuestionListTitle.setTexts(getResources().getStringArray(R.array.title_questionnaire));

        rvQuestionListContent.setLayoutManager(new LinearLayoutManager(this));
        rvQuestionListContent.setBackgroundColor(getResources().getColor(R.color.bg_base_content));
        // Each row gets a 2-pixel bottom gap, so the background colour set above shows between
        // rows as a divider.
        rvQuestionListContent.addItemDecoration(new QuestionListDecoration(this));

        // Loading starts only after the list is configured, because the callback attaches the
        // adapter to this RecyclerView later.
        loadQuestions();
    }

    @OnClick({R.id.iv_question_list_back, R.id.tv_question_list_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question_list_back:
                finish();
                break;
            case R.id.tv_question_list_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            // Any other id is ignored.
            default:
        }
    }

    private void loadQuestions() {
        // loadSurveys resets the loader's static count and failure flag before it sends both
        // requests.
        SurveyListLoader.loadSurveys(new QuestionListLoadCallback(this));
    }


}
