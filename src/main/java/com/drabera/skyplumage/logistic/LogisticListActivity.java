/*
 * Paged logistics list screen. On creation it adds a row divider, attaches a scroll listener that
 * requests the next page at the bottom, hooks pull-to-refresh to the presenter and loads the first
 * page. The LogisticListPresenter pushes results back through setItems, addItems, setLoadState and
 * setEmptyVisible, which update the LogisticListAdapter or swap in the empty view.
 */
package com.drabera.skyplumage.logistic;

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

public class LogisticListActivity extends ListActivity<BaseListAdapter, LogisticListContract.Presenter> implements LogisticListContract.View {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // rv, srl and presenter are used straight after this call, so they must already be set up by
    // then.
    super.onCreate(savedInstanceState);
    this.setRefreshEnabled(false);
    rv.addItemDecoration(new ListDivider(this, LinearLayoutManager.VERTICAL));
    rv.addOnScrollListener(new LogisticScrollListener(this));
    // Pull-to-refresh and the first load share presenter.refresh, which restarts from page 0.
    srl.setOnRefreshListener(() -> presenter.refresh());
    // 第一次加载
    presenter.refresh();
  }

  @Override
  public LogisticListContract.Presenter createPresenter() {
    return newPresenter();
  }

  public LogisticListContract.Presenter newPresenter() {
    return new LogisticListPresenter(this);
  }

  @Override
  public BaseListAdapter createAdapter() {
    return newAdapter();
  }

  public LogisticListAdapter newAdapter() {
    return new LogisticListAdapter(new LogisticItemCallback(this));
  }

  @Override
  @ArrayRes
  public int getTitleArrayId() {
    return R.array.title_logistics_support;
  }

  @Override
  public void onEmptyClicked() {
    presenter.refresh();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    // Goes through runOnUiThread so the presenter may call it from any thread.
    runOnUiThread(() -> srl.setRefreshing(refreshing));
  }

  /**
   * The cast holds because createAdapter returns newAdapter, which builds a LogisticListAdapter.
   */
  @Override
  public void setItems(ArrayList<LogisticItem> items) {
    ((LogisticListAdapter) adapter).replaceItems(items);
  }

  @Override
  public void addItems(ArrayList<LogisticItem> items) {
    ((LogisticListAdapter) adapter).appendItems(items);
  }

  /**
   * 设置底部刷新框的状态
   *
   * @param state {@link LogisticListAdapter#STATE_IDLE}空闲 {@link
   * LogisticListAdapter#STATE_FAILED}加载失败 {@link
   * LogisticListAdapter#STATE_END} 加载结束
   */
  @Override
  public void setLoadState(int state) {
    ((LogisticListAdapter) adapter).setLoadState(state);
  }

  /**
   * 2、设置空状态界面可见
   *
   * @param visible true空状态 false内容视图
   */
  @Override
  public void setEmptyVisible(boolean visible) {
    // The empty view and the list container always take opposite visibilities, so exactly one
    // shows.
    if(visible) {
      llEmpty.setVisibility(View.VISIBLE);
      srl.setVisibility(View.GONE);
    } else {
      llEmpty.setVisibility(View.GONE);
      srl.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 是否滑动到了最底部
   */
  final boolean isLastItemVisible() {
    boolean isLastVisible = false;
    if(layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
      int itemCount = linearLayoutManager.getItemCount();
      // The adapter count includes the loading footer, so this is true when the footer is visible:
      // with 5 items the count is 6 and position 5 must be showing. Other layout managers always
      // give false.
      isLastVisible = lastVisiblePosition == (itemCount - 1);
    }
    return isLastVisible;
  }
}
