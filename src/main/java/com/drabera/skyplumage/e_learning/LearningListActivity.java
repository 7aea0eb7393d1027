/*
 * Shows the e-learning attachment list as the view side of LearningContract, using the list,
 * refresh and empty views inherited from ListActivity. It builds a LearningListAdapter whose item
 * taps go to LearningPresenterImpl.openLearning, and the presenter's callbacks drive the loading,
 * list and empty states.
 */
package com.drabera.skyplumage.e_learning;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.base.ui.ListActivity;
import com.drabera.skyplumage.view.ListDivider;

import java.util.ArrayList;

/**
 * 学习列表界面
 *
 */
public class LearningListActivity extends ListActivity<BaseListAdapter, LearningContract.LearningPresenter> implements LearningContract.LearningView {

    @Override
    public BaseListAdapter createAdapter() {
        return createLearningAdapter();
    }

    @Override
    public LearningContract.LearningPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pull-to-refresh is turned off, but the refresh spinner is still shown and hidden through
        // showLoading.
        setRefreshEnabled(false);
        rv.addItemDecoration(new ListDivider(this, LinearLayoutManager.VERTICAL));
    }

    public LearningListAdapter createLearningAdapter() {
        // The lambda reads the presenter field only when an item is tapped, so it does not matter
        // whether the presenter exists yet when the adapter is built.
        return new LearningListAdapter((id, path, progress) ->
                presenter.openLearning(id, path, progress));
    }

    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_e_learning;
    }

    public LearningContract.LearningPresenter newPresenter() {
        return new LearningPresenterImpl(this);
    }

    @Override
    public void showLoading(boolean refreshing) {
        // Posted to the UI thread so that this method may be called from any thread.
        runOnUiThread(() -> srl.setRefreshing(refreshing));
    }

    @Override
    public void showList(ArrayList<LearningListResponse.LearningAttachment> attachments) {
        ((LearningListAdapter) adapter).setData(attachments);
    }

    @Override
    public void showEmpty(boolean isEmpty){
        if(isEmpty){
            llEmpty.setVisibility(View.VISIBLE);
            srl.setVisibility(View.GONE);
        }
        else {
            llEmpty.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyClicked() {
        //表示点击到空白页时的处理
    }
}
