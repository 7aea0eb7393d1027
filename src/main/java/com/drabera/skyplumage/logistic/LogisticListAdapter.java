/*
 * Adapter for the paged logistics list: the data rows followed by one footer row that reflects the
 * load-more state. Rows show a type label, a title and content, and report taps with the item's id
 * and type. The footer shows a spinner while idle, tap-to-retry text after a failure and end text
 * when no pages remain. The list activity fills it through replaceItems and appendItems and moves
 * the footer through setLoadState, and each of these redraws the whole list.
 */
package com.drabera.skyplumage.logistic;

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
 * 后勤列表界面，带有加载更多功能的列表视图
 */
class LogisticListAdapter extends BaseListAdapter {

  /**
   * Footer states; any other value leaves the footer's previous image, text and listener unchanged
   * when it is bound.
   */
  static final int STATE_IDLE = 0;
  static final int STATE_FAILED = 1;
  static final int STATE_END = 2;
  // 当前的加载更多的列表状态
  private int loadState;
  // 一般列表
  private static final int VIEW_TYPE_ITEM = 1;
  // 加载更多的item条目
  private static final int VIEW_TYPE_LOADING = 2;

  private final ItemListener listener;

  LogisticListAdapter(ItemListener listener) {
    this.listener = listener;
    // 默认空闲
    this.loadState = STATE_IDLE;
  }

  @Override
  public void setData(Object t) {
    // Unchecked cast; the data must be an ArrayList of LogisticItem.
    replaceItems((ArrayList<LogisticItem>) t);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final Context context = parent.getContext();
    RecyclerView.ViewHolder holder;
    switch (viewType) {
      case VIEW_TYPE_LOADING:
        holder = new LoadingHolder(LayoutInflater.from(context).inflate(R.layout.item_list_loading,
            parent, false));
        break;
      // Any type other than the footer, including VIEW_TYPE_ITEM, gets a message-row holder.
      default:
        holder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_message_list,
            parent, false));
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if(holder instanceof ItemHolder) {
      ItemHolder itemHolder = (ItemHolder) holder;
      if(data != null) {
        ArrayList<LogisticItem> items = (ArrayList<LogisticItem>) data;
        // position is always below the item count here because only the last position is the
        // footer: 3 items give rows 0 to 2 and footer 3.
        LogisticItem item = items.get(position);
        // TYPE_TRAFFIC and TYPE_ENTRYANDEXIT have their own labels; every other type, including
        // TYPE_HOTEL, gets the hotel label.
        int ivLabelId = R.mipmap.icon_hotel_label;
        switch (item.type) {
          case LogisticItem.TYPE_TRAFFIC:
            ivLabelId = R.mipmap.icon_traffic_label;
            break;
          case LogisticItem.TYPE_ENTRYANDEXIT:
            ivLabelId = R.mipmap.icon_entry_exit_label;
            break;
          default:
            break;
        }
        itemHolder.ivLabel.setImageResource(ivLabelId);
        itemHolder.tvTitle.setText(item.title);
        // This list never fills the time field, so it stays hidden.
        itemHolder.tvTime.setVisibility(View.GONE);
        itemHolder.tvContent.setText(item.content);
        // The lambda captures this item, so a recycled row gets a new listener holding its new
        // item on each bind.
        itemHolder.flItem.setOnClickListener(v -> {
          AppUtil.checkNotNull(listener);
          listener.onItemClick(item.id,item.type);
        });
      }
    } else if(holder instanceof LoadingHolder) {
      LoadingHolder loadingHolder = (LoadingHolder) holder;
      // A new spinner drawable is built and started on every footer bind, whatever the state.
      final Context context = loadingHolder.getContext();
      LoadingDrawable loadingDrawable = new LoadingDrawable(context, loadingHolder.iv);
      loadingDrawable.setBackgroundColor(context.getResources().getColor(android.R.color.white));
      loadingDrawable.setColorSchemeColors(new int[]{context.getResources().getColor(R.color.colorPrimary)});
      // 显示方式
      loadingDrawable.setAlpha(255);
      loadingDrawable.start();
      switch (loadState) {
        case STATE_IDLE:
          loadingHolder.iv.setVisibility(View.VISIBLE);
          loadingHolder.iv.setImageDrawable(loadingDrawable);
          loadingHolder.tv.setText("正在加载...");
          // Cleared because footer holders are recycled and may still carry the retry listener
          // from a failed state.
          loadingHolder.item.setOnClickListener(null);
          break;
        case STATE_FAILED:
          loadingHolder.iv.setVisibility(View.GONE);
          loadingHolder.iv.setImageDrawable(null);
          loadingHolder.tv.setText("加载失败...点击重试");
          // 重新加载更多数据
          loadingHolder.item.setOnClickListener(v -> {
            // The check stops repeated taps: the first tap sets IDLE, which redraws the footer as
            // a spinner, and then asks the listener to retry.
            if(loadState != STATE_IDLE) {
              setLoadState(STATE_IDLE);
              listener.onRetry();
            }
          });
          break;
        case STATE_END:
          loadingHolder.iv.setVisibility(View.GONE);
          loadingHolder.iv.setImageDrawable(null);
          loadingHolder.tv.setText("没有更多...");
          // 加载结束了，没有更多
          loadingHolder.item.setOnClickListener(null);
          break;
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // 最后一个条目为加载更多
    if(getItemCount() - 1 == position) {
      // The footer always takes the last position, for example position 4 when there are 4 items
      // and the count is 5.
      return VIEW_TYPE_LOADING;
    }
    return VIEW_TYPE_ITEM;
  }

  @Override
  public int getItemCount() {
    // One extra row for the footer. Null data gives 0 rows, but an empty list still gives 1, the
    // footer alone.
    return data == null ? 0 : (((ArrayList<LogisticItem>) data).size() + 1);
  }

  /**
   * 点击行为的回调接口
   */
  interface ItemListener {

    /**
     * 显示详情
     *
     * @param id 后勤信息的编号
     * @param type 信息分类
     */
    void onItemClick(String id, int type);

    /**
     * 加载下一页重试
     */
    void onRetry();
  }

  class ItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fl_message_item) FrameLayout flItem;
    @BindView(R.id.iv_message_label) ImageView ivLabel;
    @BindView(R.id.tv_message_title) TextView tvTitle;
    @BindView(R.id.tv_message_content) TextView tvContent;
    @BindView(R.id.tv_message_time) TextView tvTime;

    ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  class LoadingHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_loading_item) LinearLayout item;
    @BindView(R.id.iv_loading_progress) ImageView iv;
    @BindView(R.id.tv_loading_text) TextView tv;

    /**
     * 保存上下文，加载控件资源
     */
    private final Context context;

    LoadingHolder(View itemView) {
      super(itemView);
      // The context is kept so onBindViewHolder can read colours when it builds the spinner.
      this.context = itemView.getContext();
      ButterKnife.bind(this, itemView);
    }

    Context getContext() {
      return context;
    }
  }

  void setLoadState(int state) {
    this.loadState = state;
    // The whole list is redrawn because the footer row depends on this state.
    notifyDataSetChanged();
  }

  int getLoadState() {
    return loadState;
  }

  void appendItems(ArrayList<LogisticItem> items) {
    // Appends in place to the current list; with no data yet it starts from a copy, and a null
    // argument throws NullPointerException.
    if(data != null) {
      ((ArrayList<LogisticItem>) data).addAll(items);
    } else {
      data = new ArrayList<>(items);
    }
    notifyDataSetChanged();
  }

  public void replaceItems(ArrayList<LogisticItem> items) {
    // Copies the argument, so later appends do not change the caller's list.
    data = new ArrayList<>(items);
    notifyDataSetChanged();
  }
}
