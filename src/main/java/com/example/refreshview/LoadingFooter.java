package com.example.refreshview;

/**
 * 这个Footer在不同的状态对应不同的行为
 *
 */
public interface LoadingFooter {

    /**
     * 显示加载中状态
     */
    void showLoading();

    /**
     * 显示没有更多数据
     */
    void showNoMore();

    /**
     * 加载更多
     */
    void loadMore();
}
