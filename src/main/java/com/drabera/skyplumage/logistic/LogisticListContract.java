package com.drabera.skyplumage.logistic;

import com.drabera.skyplumage.base.BaseView;

import java.util.ArrayList;

class LogisticListContract {

  interface View extends BaseView<Presenter> {

    void setItems(ArrayList<LogisticItem> items);

    /**
     * 加载下一页后，把新加载的数据添加到列表的数据成一体
     */
    void addItems(ArrayList<LogisticItem> items);

    /**
     * 设置下拉刷新的状态 true 正在刷新 false 不在刷新
     *
     * @param refreshing 正在刷新表示
     */
    void setRefreshing(boolean refreshing);

    /**
     * 设置底部刷新框的状态
     *
     * @param state {@link LogisticListAdapter#STATE_IDLE}空闲 {@link
     * LogisticListAdapter#STATE_FAILED}加载失败 {@link LogisticListAdapter#STATE_END} 加载结束
     */
    void setLoadState(int state);

    /**
     * 2、设置空状态界面可见
     *
     * @param visible true空状态 false内容视图
     */
    void setEmptyVisible(boolean visible);
  }

  /**
   * retry asks for the current page again; loadNextPage moves to the following page first.
   */
  interface Presenter extends com.drabera.skyplumage.base.Presenter {

    void openDetail(String id, int type);

    boolean isLoading();

    void refresh();

    void loadNextPage();

    void retry();
  }
}
