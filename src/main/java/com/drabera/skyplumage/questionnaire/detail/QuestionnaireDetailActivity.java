/*
 * Hosts the questionnaire detail fragment under a top bar. It reads editability (false if absent),
 * training plan id, title and the extra data bundle from the launching intent and passes all four
 * to the fragment; absent string or bundle extras pass on as null.
 */
package com.drabera.skyplumage.questionnaire.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

/**
 * 调查问卷详情
 */
public class QuestionnaireDetailActivity extends TopBarActivity {

    public static final String EXTRA_EDIT = "edit";
    public static final String EXTRA_TRAINING_PLAN_ID = "trainingPlanId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DATA = "data";

    @Override
    public Fragment setContent() {
        Intent intent = getIntent();
        // 是否可编辑
        boolean editable = intent.getBooleanExtra(EXTRA_EDIT, false);
        // 对应培训计划ID
        String id = intent.getStringExtra(EXTRA_TRAINING_PLAN_ID);
        // 标题
        String title = intent.getStringExtra(EXTRA_TITLE);
        // 培训基本信息
        Bundle data = intent.getBundleExtra(EXTRA_DATA);

        return QuestionnaireDetailFragment.newInstance(editable, id, title, data);
    }

    @Override
    @ArrayRes
    public int setTitle() {
        // Returns an array resource rather than a string, as the ArrayRes annotation requires.
        return R.array.title_questionnaire;
    }
}
