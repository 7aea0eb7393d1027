/*
 * List that joins a SwipeRefreshLayout and a RecyclerView, inflated from custom_refresh_layout,
 * with a footer for loading more. Pull-to-refresh and setRefreshing(true) both call the
 * OnLoadListener's onRefresh. LoadMoreScrollListener and the footer are both handed this view. The
 * caller ends each load with complete(), or calls setNoMore() once nothing is left. An adapter
 * change notification turns loading more back on.
 */
package com.example.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 下拉刷新、滚动到底部加载更多的列表
 */
public class CustomRefreshView extends LinearLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private BaseFooterView footerView;

    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    OnLoadListener onLoadListener;
    int lastVisibleItemPosition;
    // 是否还能加载更多，setNoMore 后为 false，列表数据变化后恢复
    boolean loadMoreEnabled = true;
    // 正在加载更多
    boolean loadingMore;

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.custom_refresh_layout, this, true);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.SwipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (onLoadListener != null) {
                onLoadListener.onRefresh();
            }
        });

        footerView = new SimpleFooterView(context);
        footerView.setCustomRefreshView(this);
        // The footer stays hidden until the adapter reports a change; onChanged then shows it only
        // when there are items.
        footerView.setVisibility(GONE);
        ((FrameLayout) findViewById(R.id.frame_layout)).addView(footerView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // 列表数据变化后可以再加载更多，有数据时才显示底部
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so range notifications such as notifyItemInserted
                // leave the flag and the footer as they are; notifyDataSetChanged resets both.
                loadMoreEnabled = true;
                footerView.loadMore();
                footerView.setVisibility(CustomRefreshView.this.adapter.getItemCount() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    /**
     * true 时显示刷新并开始刷新
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
        // SwipeRefreshLayout.setRefreshing only shows or hides the spinner and calls no listener,
        // so onRefresh is fired here for true; false only hides the spinner.
        if (refreshing && onLoadListener != null) {
            onLoadListener.onRefresh();
        }
    }

    /**
     * 没有更多数据，不再加载更多
     */
    public void setNoMore() {
        // This stays off until the adapter next calls onChanged, even across calls to complete().
        loadMoreEnabled = false;
        footerView.showNoMore();
    }

    /**
     * 结束刷新和加载更多
     */
    public void complete() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        // After setNoMore the footer keeps its no-more text; otherwise it returns to the
        // tap-to-load state.
        if (loadMoreEnabled) {
            footerView.loadMore();
        }
    }

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
