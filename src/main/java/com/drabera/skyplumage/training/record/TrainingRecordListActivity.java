/*
 * Runs the training record list screen. It wires a TrainingRecordPresenter and a
 * TrainingRecordListAdapter whose taps go to a TrainingRecordNavigator. It shows whatever list the
 * presenter pushes through showRecords and switches between the list and the empty layout.
 * Pull-to-refresh is turned off, so the shown code reloads only through onResume.
 */
package com.drabera.skyplumage.training.record;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.ListActivity;
import com.drabera.skyplumage.view.ListDivider;

import java.util.ArrayList;

public class TrainingRecordListActivity extends ListActivity<TrainingRecordListAdapter, TrainingRecordContract.RecordListPresenter>
        implements TrainingRecordContract.RecordListView {
    /**
     * Set in onCreate so the first onResume after creation does not call presenter.start. Each
     * later resume, such as coming back from a detail screen, reloads the list.
     */
    private boolean skipResume = false;

    @Override
    public TrainingRecordListAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    public TrainingRecordContract.RecordListPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRefreshEnabled(false);
        rv.addItemDecoration(new ListDivider(this, LinearLayoutManager.VERTICAL));

        skipResume = true;
    }

    public TrainingRecordContract.RecordListPresenter newPresenter() {
        return new TrainingRecordPresenter(this);
    }

    public TrainingRecordListAdapter newAdapter() {
        return new TrainingRecordListAdapter(new TrainingRecordNavigator(this));
    }

    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_training_record;
    }

    @Override
    public void showRecords(ArrayList<TrainingRecordResponse.TrainingRecord> data) {
        adapter.setData(data);
    }

    @Override
    public void onEmptyClicked() {

    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // Only one of the empty layout and the refresh container is visible at a time.
        if (isEmpty) {
            llEmpty.setVisibility(View.VISIBLE);
            srl.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skipResume) {
            skipResume = false;
        } else {
            // Guarded because the presenter field may not be set; without a presenter the resume
            // loads nothing.
            if (presenter != null)
                presenter.start();
        }
    }
}
