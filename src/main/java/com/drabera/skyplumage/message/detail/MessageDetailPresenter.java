/*
 * Starts loading one message. It reads the message id from the hosting activity's intent, shows a
 * loading indicator, and hands the request to MessageApi with a callback that displays the result
 * and hides the indicator.
 */
package com.drabera.skyplumage.message.detail;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.message.MessageApi;

public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.View>
        implements MessageDetailContract.Presenter {
    public static final String EXTRA_ID = "ID";

    public MessageDetailPresenter(MessageDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        // Screens that open this one must put the id under the "ID" extra; without it messageId is
        // null.
        String messageId = mView.getActivity().getIntent().getStringExtra(EXTRA_ID);
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        MessageApi.requestDetail(messageId, new MessageDetailCallback(this));
    }
}
