/*
 * Forwards row taps and footer retry taps from MessageListAdapter to the activity's presenter. It
 * reads activity.presenter on each event, so it calls whichever presenter the activity holds at
 * that moment.
 */
package com.drabera.skyplumage.message;

/**
 * 消息列表Adapter事件监听，将事件反馈给Presenter
 */
class AdapterActionRouter implements MessageListAdapter.ItemActionListener {
    final MessageListActivity activity;

    AdapterActionRouter(MessageListActivity activity) {
        this.activity = activity;
    }

    //点击列表项进入消息详情
    @Override
    public void onItemClick(String messageId) {
        activity.presenter.openDetail(messageId);
    }

    //点击重试按钮重新加载当前页
    @Override
    public void onRetry() {
        activity.presenter.reload();
    }
}
