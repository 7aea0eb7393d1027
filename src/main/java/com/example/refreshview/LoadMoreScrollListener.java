/*
 * Starts a load-more on the owning CustomRefreshView when a scroll leaves the adapter's final item
 * visible. It reads and writes that view's package-visible fields directly. Setting loadingMore
 * before calling onLoadMore stops later scroll events from firing it again until loadingMore is
 * cleared.
 */
package com.example.refreshview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表滚动到最后一项时触发加载更多
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final CustomRefreshView refreshView;

    LoadMoreScrollListener(CustomRefreshView view) {
        this.refreshView = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Load-more is skipped while a refresh or an earlier load-more is still running.
        if (refreshView.loadMoreEnabled && !refreshView.isRefreshing() && !refreshView.loadingMore) {
            refreshView.layoutManager = recyclerView.getLayoutManager();
            if (refreshView.layoutManager instanceof LinearLayoutManager) {
                // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, updates the
                // stored position. With any other manager, the old value is compared.
                refreshView.lastVisibleItemPosition = ((LinearLayoutManager) refreshView.layoutManager).findLastVisibleItemPosition();
            }
            int itemCount = 0;
            if (refreshView.adapter != null) {
                itemCount = refreshView.adapter.getItemCount();
            }
            // 列表项多于9个且最后一项可见时才加载更多
            if (itemCount > 9 && refreshView.lastVisibleItemPosition == itemCount - 1 && refreshView.onLoadListener != null) {
                // For example, with 12 items, this runs only when position 11 is the last visible
                // one.
                refreshView.loadingMore = true;
                refreshView.onLoadListener.onLoadMore();
            }
        }
    }
}
