/*
 * Shows one message's title, send time and content in three bound text views. The base class
 * obtains its presenter through createPresenter, which builds a MessageDetailPresenter tied back
 * to this fragment. That presenter's request callback later calls showDetail with the parsed
 * fields.
 */
package com.drabera.skyplumage.message.detail;

import android.widget.TextView;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class MessageDetailFragment extends BaseFragment<MessageDetailContract.Presenter> implements
        MessageDetailContract.View {

    @BindView(R.id.tv_message_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_message_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_message_detail_content)
    TextView tvContent;

    public static MessageDetailFragment newInstance() {
        return new MessageDetailFragment();
    }

    public MessageDetailContract.Presenter newPresenter() {
        return new MessageDetailPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public MessageDetailContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showDetail(String title, String sendTime, String content) {
        tvTitle.setText(title);
        tvTime.setText(sendTime);
        tvContent.setText(content);
    }
}
