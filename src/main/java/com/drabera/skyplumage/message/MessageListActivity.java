/*
 * Hosts the message list screen using the inherited rv, srl, llEmpty and layoutManager fields. It
 * builds a MessageListAdapter and a MessageListPresenterImpl and carries out the view calls the
 * presenter makes. onCreate wires the divider, the bottom-of-list scroll listener and the
 * pull-to-refresh listener, then loads the first page. The scroll listener and the adapter's
 * router reach back into this activity for presenter and adapter when events fire.
 */
package com.drabera.skyplumage.message;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.base.ui.ListActivity;
import com.drabera.skyplumage.view.ListDivider;

import java.util.ArrayList;

/**
 * 消息列表Activity
 */

public class MessageListActivity extends ListActivity<BaseListAdapter, MessageListContract.MessageListPresenter> implements MessageListContract.MessageListView {
    /**
     * 创建RecyclerView的Adapter
     */
    @Override
    public BaseListAdapter createAdapter() {
        return buildAdapter();
    }

    /**
     * 创建Presenter
     */
    @Override
    public MessageListContract.MessageListPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * 初始化
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRefreshEnabled(false);
        rv.addItemDecoration(new ListDivider(this, LinearLayout.VERTICAL));
        rv.addOnScrollListener(new LoadMoreScrollListener(this));
        srl.setOnRefreshListener(() -> presenter.refresh());

        // Initial load: refresh resets the page to 0 and requests with isRefresh true, so the
        // result replaces the list and decides the empty state.
        presenter.refresh();
    }

    public MessageListAdapter buildAdapter() {
        return new MessageListAdapter(new AdapterActionRouter(this));
    }

    @ArrayRes
    @Override
    public int getTitleArrayId() {
        return R.array.title_message;
    }

    public MessageListContract.MessageListPresenter buildPresenter() {
        return new MessageListPresenterImpl(this);
    }

    /**
     * 判断当前显示的最后一个item是否是adapter的最后一个。
     * 用于滚动到底自动加载下一页
     */
    final boolean isLastItemVisible() {
        // True when the last visible position equals the last adapter index, which is the footer
        // row whenever data is set. For example, 10 messages give 11 rows, so this is true once
        // position 10 is visible. Any other layout manager type returns false, which disables auto
        // paging.
        boolean isBottom = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            isBottom = llm.findLastVisibleItemPosition() == llm.getItemCount() - 1;
        }
        return isBottom;
    }

    /**
     * 显示或隐藏下拉刷新状态
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Goes through runOnUiThread so the spinner change is made on the UI thread whatever
        // thread calls it.
        runOnUiThread(() -> srl.setRefreshing(isRefreshing));
    }

    /**
     * 刷新消息列表项
     */
    @Override
    public void showMessages(ArrayList<MessageListResponse.MessageItem> items) {
        ((MessageListAdapter) adapter).replaceItems(items);
    }

    /**
     * 添加下一页消息到列表Adapter
     */
    @Override
    public void appendMessages(ArrayList<MessageListResponse.MessageItem> items) {
        ((MessageListAdapter) adapter).appendItems(items);
    }

    /**
     * 设置Adapter中Loading item的加载状态
     */
    @Override
    public void setLoadState(int state) {
        ((MessageListAdapter) adapter).setLoadState(state);
    }

    /**
     * 是否显示空状态
     */
    @Override
    public void showEmpty(boolean show) {
        // Toggles the empty view and the swipe layout so exactly one is visible; PageLoadCallback
        // calls this only after a refresh.
        if (show) {
            llEmpty.setVisibility(View.VISIBLE);
            srl.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            srl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 空状态事件反馈
     */
    @Override
    public void onEmptyClicked() {
        // Tapping the empty view starts over from page 0.
        presenter.refresh();
    }
}
