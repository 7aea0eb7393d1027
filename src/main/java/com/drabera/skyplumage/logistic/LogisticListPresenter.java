/*
 * Drives paging for the logistics list. refresh restarts at page 0, loadNextPage moves one page on
 * and retry repeats the current page. Each asks LogisticRepository for that page and passes a
 * LogisticListCallback that is told whether the request was a refresh.
 */
package com.drabera.skyplumage.logistic;

import android.content.Intent;

import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.logistic.detail.LogisticDetailActivity;

public class LogisticListPresenter extends BasePresenter<LogisticListContract.View> implements
    LogisticListContract.Presenter {

  public static final String TITLE_HOTEL = "酒店安排";
  public static final String TITLE_TRAFFIC = "交通安排";
  public static final String TITLE_ENTRY = "车辆进场安排";
  public static final String TITLE_EXIT = "车辆退场安排";

  /**
   * 当前页索引
   */
  private int pageIndex;
  /**
   * 标志，表示正在加载数据，防止重复加载
   */
  boolean loading = false;

  public LogisticListPresenter(LogisticListContract.View view) {
    super(view);
  }

  @Override
  public void start() {}

  @Override
  public void openDetail(String id, int type) {
    // Opens the detail screen with the item's id and type under the case-sensitive keys "ID" and
    // "type".
    mView.startActivity(
        new Intent(mView.getActivity(), LogisticDetailActivity.class)
            .putExtra("ID", id)
            .putExtra("type", type)
    );
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public void refresh() {
    // 刷新时，要重写索引值，从第一页开始加载
    pageIndex = 0;
    mView.setRefreshing(true);
    // 加载数据
    loadPage(true);

  }
  @Override
  public void loadNextPage() {
    // 加载下一页时自增索引，
    pageIndex++;
    loadPage(false);
  }


  @Override
  public void retry() {
    // No increment, so after page 2 fails a retry requests page 2 again.
    loadPage(false);
  }

  private void loadPage(boolean refresh) {
    // Set before each request; the scroll listener checks it through isLoading so it does not
    // start another page meanwhile.
    loading = true;
    LogisticRepository.loadAll(pageIndex, new LogisticListCallback(this, refresh));
  }
}
