/*
 * Watches RecyclerView scrolling and asks the presenter for the next page once the user scrolls
 * down onto the last row, which is the adapter's loading footer.
 */
package com.drabera.skyplumage.message;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动到底部，自动加载下一页消息的监听器
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final MessageListActivity activity;

    LoadMoreScrollListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        //正在Loading的时候或者最后一页的时候，不再触发新的Loading事件
        if(activity.isLastItemVisible()
                && dy > 0
                && !activity.presenter.isLoading()
                && ((MessageListAdapter)activity.adapter).getLoadState()
                    == MessageListAdapter.STATE_LOADING){
            // Reached only when all four hold: the footer is on screen, the scroll was downward
            // (dy > 0), no request is in flight, and the footer is still in STATE_LOADING. So an
            // error or no-more footer never pages, and repeated scroll events during one request
            // send only one.
            activity.presenter.loadNextPage();
        }
    }
}
