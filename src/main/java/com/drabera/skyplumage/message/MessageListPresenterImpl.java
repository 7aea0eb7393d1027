/*
 * Keeps the paging state for the message list: page holds the page last requested and is reset to
 * 0 on refresh, and loading marks a request in flight. refresh, loadNextPage and reload differ
 * only in how they set page and whether the result replaces the list. All three go through
 * requestPage, and PageLoadCallback clears loading and updates the view.
 */
package com.drabera.skyplumage.message;

import android.content.Intent;

import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.message.detail.MessageDetailActivity;

/**
 * 消息列表Presenter
 */
public class MessageListPresenterImpl extends BasePresenter<MessageListContract.MessageListView>
            implements MessageListContract.MessageListPresenter {
    private int page;//当前页码
    /**
     * Package-visible so PageLoadCallback can reset it when a response or error arrives.
     */
    boolean loading = false;

    public MessageListPresenterImpl(MessageListContract.MessageListView view) {
        super(view);
    }

    @Override
    public void start() {
        //do nothing
    }

    /**
     * 点击列表项，打开消息详情
     *
     * @param messageId 列表项id
     */
    @Override
    public void openDetail(String messageId) {
        mView.startActivity(
                new Intent(mView.getActivity(), MessageDetailActivity.class)
                        .putExtra("ID", messageId));
    }

    /**
     * 刷新第一页
     */
    @Override
    public void refresh() {
        page = 0;
        mView.setRefreshing(true);
        requestPage(true);
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadNextPage() {
        // Incremented before the request; if that request fails, reload resends this same page
        // rather than stepping back.
        page ++;
        requestPage(false);
    }

    /**
     * 加载失败时重新加载当前页
     */
    @Override
    public void reload() {
        // page is left unchanged and the result is appended, so a failed next page is retried in
        // place.
        requestPage(false);
    }

    /**
     * 是否正在加载
     */
    @Override
    public boolean isLoading() {
        return loading;
    }

    /**
     * 请求消息列表当前页
     *
     * @param isRefresh 是否是刷新当前页
     */
    private void requestPage(boolean isRefresh) {
        // Set before sending so the scroll listener, which checks isLoading, sends no second
        // request in the meantime.
        loading = true;
        MessageApi.requestPage(page, new PageLoadCallback(this, isRefresh));
    }
}
