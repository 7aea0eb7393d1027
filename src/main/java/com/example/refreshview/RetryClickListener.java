/*
 * Retry click handler for a SimpleFooterView: it puts the footer back into its loading state and
 * asks the owning view's listener to load more.
 */
package com.example.refreshview;

import android.view.View;

/**
 * 点击后显示加载中并重新加载更多
 */
class RetryClickListener implements View.OnClickListener {
    final SimpleFooterView footerView;

    RetryClickListener(SimpleFooterView view) {
        this.footerView = view;
    }

    @Override
    public void onClick(View view) {
        footerView.showLoading();
        footerView.refreshView.onLoadListener.onLoadMore();
    }
}
