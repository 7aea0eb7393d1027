/*
 * Declares both sides of the message list screen. The view calls the presenter on user actions,
 * and the presenter pushes rows, footer state, the refresh spinner and the empty state back
 * through the view.
 */
package com.drabera.skyplumage.message;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

import java.util.ArrayList;

/**
 * 消息列表契约类
 */
/*package*/ class MessageListContract {
    /**
     * 消息列表View
     */
    interface MessageListView extends BaseView<MessageListPresenter> {
        void showMessages(ArrayList<MessageListResponse.MessageItem> items);

        void appendMessages(ArrayList<MessageListResponse.MessageItem> items);

        void setRefreshing(boolean isRefreshing);

        /**
         * state is one of MessageListAdapter's STATE_ constants.
         */
        void setLoadState(int state);

        void showEmpty(boolean show);
    }

    /**
     * 消息列表Presenter
     */
    interface MessageListPresenter extends Presenter {
        void refresh();

        void openDetail(String messageId);

        void loadNextPage();

        void reload();

        boolean isLoading();
    }
}
