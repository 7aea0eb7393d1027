/*
 * Binds each LearningAttachment to a row of item_learning_list and turns a row tap into a
 * LearningItemClickListener call with the attachment id, file path and learn percent. The data
 * list is inherited from BaseListAdapter and is filled by LearningListActivity.showList.
 */
package com.drabera.skyplumage.e_learning;

import app.security.AppUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;

import java.util.ArrayList;

/**
 * 学习列表界面 列表适配器
 *
 */
class LearningListAdapter extends BaseListAdapter<ArrayList<LearningListResponse.LearningAttachment>> {

    LearningListAdapter(LearningItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_learning_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ItemHolder holder = (ItemHolder) h;
        // No text or listener is set when data is null; in that case getItemCount reports 0 rows.
        if (data != null) {
            LearningListResponse.LearningAttachment attachment = data.get(position);

            // 显示Item标题
            String title = attachment.planeType + attachment.trainSubject;
            // The title joins plane type and subject with no separator, so "X1" and "Review" give
            // "X1Review"; a null field shows as the text null.
            holder.tvTitle.setText(title);
            holder.tvTime.setText(attachment.courseDate);

            // 显示Item内容
            String content = "已学习：" + attachment.learnPercent + "%";
            // A learnPercent of 35 makes the row read 已学习：35%.
            holder.tvContent.setText(content);

            // 添加Item点击事件
            holder.flItem.setOnClickListener(v -> AppUtil.checkNotNull(itemClickListener).onItemClick(
                    attachment.attachmentId,
                    attachment.filePath,
                    attachment.learnPercent));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_learning_title)
        TextView tvTitle;

        @BindView(R.id.tv_learning_content)
        TextView tvContent;

        @BindView(R.id.tv_learning_time)
        TextView tvTime;

        @BindView(R.id.fl_learning_item)
        FrameLayout flItem;

        /**
         * ButterKnife.bind fills the annotated fields through
         * LearningListAdapter$ItemHolder_ViewBinding; the fields are package-visible so that class
         * can assign them.
         */
        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * LearningListActivity implements this with a lambda that forwards the three values to
     * LearningPresenter.openLearning.
     */
    interface LearningItemClickListener {

        void onItemClick(String id, String filePath, int progress);
    }

    private final LearningItemClickListener itemClickListener;
}
