/*
 * Hosts the training-plan screen using the shared presenter from
 * TrainingPlanTabPresenter.getInstance. That presenter supplies the first fragment through
 * setContent and can swap fragments later through showFragment. The presenter is released in
 * onDestroy after the base teardown.
 */
package com.drabera.skyplumage.training.plan;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import app.security.FragmentUtil;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class TrainingPlanActivity extends TopBarActivity{

    private TrainingPlanTabPresenter presenter;
    @ArrayRes
    @Override
    public int setTitle() {
        return R.array.title_training_plan;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so setContent, which dereferences presenter, never sees
        // null if the base calls it during creation.
        presenter = TrainingPlanTabPresenter.getInstance();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public Fragment setContent() {
        return presenter.getFragment();
    }

    public void showFragment(final @NonNull Fragment fragment) {
        // Replaces whatever sits in the base's content container, identified by setContentID.
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                fragment, setContentID());
    }
}
