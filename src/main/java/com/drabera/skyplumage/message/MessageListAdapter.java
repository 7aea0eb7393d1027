/*
 * Drives the message RecyclerView with one row per MessageItem in the inherited data list, plus a
 * trailing footer row. The footer's look follows loadState: a spinner while loading, retry text on
 * error, end text when there is no more. The presenter, through the activity, replaces or appends
 * items and sets the footer state, and every change calls notifyDataSetChanged so all rows rebind.
 * Row clicks and retry taps go to the ItemActionListener, and the scroll listener reads
 * getLoadState to decide whether paging may start.
 */
package com.drabera.skyplumage.message;

import app.security.AppUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.view.LoadingDrawable;

import java.util.ArrayList;

/**
 * 消息列表Adapter
 */
/*package*/ class MessageListAdapter extends BaseListAdapter{
    /**
     * STATE_LOADING is the starting state and the only one in which scrolling may request the next
     * page.
     */
    static final int STATE_LOADING = 0;
    static final int STATE_ERROR = 1;
    static final int STATE_NO_MORE = 2;

    private static final int VIEW_TYPE_ITEM = 1;//消息列表项类型
    private static final int VIEW_TYPE_LOADING = 2;//列表底部Loading状态类型

    private final ItemActionListener listener;

    private int loadState;//当前Loading Item的加载状态

    /**
     * 构造函数
     *
     * @param listener 列表项点击等事件监听器，用于反馈给Activity，由Activity反馈给Presenter
     */
    /*package*/ MessageListAdapter(ItemActionListener listener) {
        this.listener = listener;
        // The footer starts in the loading state, so the first bound footer shows a spinner.
        loadState = STATE_LOADING;
    }

    /**
     * 设置数据集合，替换当前列表
     */
    @Override
    public void setData(Object obj) {
        // obj must be an ArrayList of MessageItem; any other type fails the cast with
        // ClassCastException.
        replaceItems((ArrayList<MessageListResponse.MessageItem>) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Context context = parent.getContext();

        // Any unknown view type falls through to a message row.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                holder = new LoadingHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_list_loading, parent, false));
                break;

            case VIEW_TYPE_ITEM:
            default:
                holder = new ItemHolder(LayoutInflater.from(context).
                        inflate(R.layout.item_message_list, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class picks the branch, and getItemViewType gives a LoadingHolder only to the
        // last position.
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // data is non-null whenever any row exists, because getItemCount is 0 while it is
            // null. position indexes the list directly because the footer sits after every
            // message.
            if (data != null) {
                MessageListResponse.MessageItem message
                        = ((ArrayList<MessageListResponse.MessageItem>) data).get(position);

                itemHolder.tvTitle.setText(message.title);
                itemHolder.tvTime.setText(message.sendTime);
                itemHolder.tvContent.setText(message.content);

                // message is captured on each bind, so a recycled row's click opens the message
                // that row currently shows.
                itemHolder.flItem.setOnClickListener(view ->
                        AppUtil.checkNotNull(listener).onItemClick(message.messageId));
            }
        } else if (holder instanceof LoadingHolder) {
            LoadingHolder loadingHolder = (LoadingHolder) holder;

            Context context = loadingHolder.getContext();
            // A new spinner drawable is built and started on every footer bind, but it is attached
            // to the icon only in STATE_LOADING.
            LoadingDrawable progress = new LoadingDrawable(context, loadingHolder.loadingIcon);
            progress.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            progress.setColorSchemeColors(new int[] {
                    context.getResources().getColor(R.color.colorPrimary)});
            progress.setAlpha(255);
            progress.start();

            switch (loadState) {
                case STATE_ERROR:
                    loadingHolder.loadingIcon.setVisibility(View.GONE);
                    loadingHolder.loadingIcon.setImageDrawable(null);
                    loadingHolder.loadingText.setText("加载失败...点击重试");

                    // loadState is read at tap time, so taps after the state has returned to
                    // loading do nothing. Setting STATE_LOADING first rebinds the footer to the
                    // spinner before the presenter resends the same page.
                    loadingHolder.item.setOnClickListener(v -> {
                        if (loadState != STATE_LOADING) {
                            setLoadState(STATE_LOADING);
                            listener.onRetry();
                        }
                    });
                    break;

                case STATE_NO_MORE:
                    loadingHolder.loadingIcon.setVisibility(View.GONE);
                    loadingHolder.loadingIcon.setImageDrawable(null);
                    loadingHolder.loadingText.setText("没有更多...");

                    // Clearing the listener keeps a footer that moved out of the error state from
                    // still calling onRetry.
                    loadingHolder.item.setOnClickListener(null);
                    break;

                case STATE_LOADING:
                    loadingHolder.loadingIcon.setVisibility(View.VISIBLE);
                    loadingHolder.loadingIcon.setImageDrawable(progress);
                    loadingHolder.loadingText.setText("正在加载...");

                    loadingHolder.item.setOnClickListener(null);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With n messages getItemCount is n + 1, so position n is the footer; for example, 10
        // messages give rows 0 to 9 as items and row 10 as loading.
        return getItemCount() - 1 == position
                ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The footer exists only once data has been set; an empty list still yields one row, the
        // footer.
        return data == null
                ? 0 : ((ArrayList<MessageListResponse.MessageItem>)data).size() + 1;
    }

    /**
     * 设置Loading状态
     */
    void setLoadState(int state) {
        // Any state change rebinds every row, not only the footer.
        loadState = state;
        notifyDataSetChanged();
    }

    /**
     * 获取Loading状态
     */
    int getLoadState() {
        return loadState;
    }

    /**
     * 向当前数据集合追加下一页消息列表项
     */
    void appendItems(ArrayList<MessageListResponse.MessageItem> items) {
        // Adds into the adapter's own list; if no data exists yet, the items are copied into a new
        // list instead.
        if (data != null) {
            ((ArrayList<MessageListResponse.MessageItem>)data).addAll(items);
        } else {
            data = new ArrayList<>(items);
        }

        notifyDataSetChanged();
    }

    /**
     * 重新设置当前的数据集合到消息列表
     */
    public void replaceItems(ArrayList<MessageListResponse.MessageItem> items) {
        // Copies the incoming list, so later appends grow the adapter's list and never the
        // caller's.
        data = new ArrayList<>(items);

        notifyDataSetChanged();
    }

    /**
     * Its view fields stay null until ButterKnife.bind in the constructor fills them.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_title)
        TextView tvTitle;
        @BindView(R.id.tv_message_content)
        TextView tvContent;
        @BindView(R.id.tv_message_time)
        TextView tvTime;
        @BindView(R.id.fl_message_item)
        FrameLayout flItem;

        ItemHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    class LoadingHolder extends RecyclerView.ViewHolder {
        /**
         * Lets onBindViewHolder build the spinner drawable and resolve colors from the footer's
         * own context.
         */
        private final Context context;

        Context getContext() {
            return context;
        }

        @BindView(R.id.ll_loading_item)
        LinearLayout item;
        @BindView(R.id.iv_loading_progress)
        ImageView loadingIcon;
        @BindView(R.id.tv_loading_text)
        TextView loadingText;

        LoadingHolder(View view) {
            super(view);

            context = view.getContext();
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 消息列表项事件监听器接口，将事件反馈给Activity，由Activity反馈给Presenter
     */
    interface ItemActionListener {
        /**
         * Receives the messageId of the tapped row.
         */
        void onItemClick(String messageId);
        /**
         * Called after the footer has already been set back to STATE_LOADING.
         */
        void onRetry();
    }
}
