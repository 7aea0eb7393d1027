/*
 * Pairs the view and presenter interfaces for the message-detail screen; the view adds only a
 * method that fills in title, send time and content.
 */
package com.drabera.skyplumage.message.detail;

import com.drabera.skyplumage.base.BaseView;

class MessageDetailContract {

    interface View extends BaseView<Presenter> {

        void showDetail(String title, String sendTime, String content);
    }

    interface Presenter extends com.drabera.skyplumage.base.Presenter {

    }
}
