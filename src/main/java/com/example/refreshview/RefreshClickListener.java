/*
 * Click handler that starts a refresh on its CustomRefreshView by calling setRefreshing(true).
 */
package com.example.refreshview;

import android.view.View;

/**
 * 点击后开始刷新
 */
class RefreshClickListener implements View.OnClickListener {
    final CustomRefreshView refreshView;

    RefreshClickListener(CustomRefreshView view) {
        this.refreshView = view;
    }

    @Override
    public void onClick(View view) {
        refreshView.setRefreshing(true);
    }
}
