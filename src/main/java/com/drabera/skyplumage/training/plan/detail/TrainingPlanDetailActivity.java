/*
 * Hosts the plan detail screen; the top-bar base activity shows the fragment returned by
 * setContent and a title taken from a string array resource.
 */
package com.drabera.skyplumage.training.plan.detail;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class TrainingPlanDetailActivity extends TopBarActivity {

    @Override
    public Fragment setContent() {
        return TrainingPlanDetailFragment.newInstance();
    }

    @ArrayRes
    @Override
    public int setTitle() {
        return R.array.title_training_plan;
    }
}
