/*
 * Renders TrainingPlan records as RecyclerView rows and reports taps back to whoever built the
 * adapter. The list lives in the base class's data field and is set through setData. getItemCount
 * reads its size, and onBindViewHolder reads one entry per position. Each row shows date and time
 * on one line and a space-joined summary on the other. Tapping the row calls the ItemClickListener
 * with the plan's type and id.
 */
package com.drabera.skyplumage.training.plan;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;

import java.util.ArrayList;

class TrainingPlanListAdapter extends BaseListAdapter<ArrayList<TrainingPlan>> {

    /**
     * Set once in the constructor and called on every row click without a null check, so callers
     * must pass a listener.
     */
    private final ItemClickListener itemClickListener;

    TrainingPlanListAdapter(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_training_plan_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // With data null or empty, getItemCount returns 0 and no rows are bound, so this branch is
        // what normally runs.
        if (data != null && data.size() != 0) {
            final TrainingPlan plan = data.get(position);
            // Date and time are joined by a single space.
            itemHolder.tvTime.setText(plan.date + " " + plan.time);
            // A null modelType or trainingTypeName (course rows have none) becomes an empty string so
            // the row never shows "null". typeName and location are not guarded this way.
            String modelType = plan.modelType != null ? plan.modelType : "";
            String trainingTypeName = plan.trainingTypeName != null ? plan.trainingTypeName : "";
            itemHolder.tvContent.setText(plan.typeName + " " + plan.location + " " + modelType + " " + trainingTypeName);

            // The lambda captures the plan bound at this position, so a recycled holder gets a new
            // listener that reports the current plan, not the one it showed before.
            itemHolder.llItem.setOnClickListener(v ->
                    itemClickListener.onItemClick(plan.type, plan.id)
            );
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plan_item_time)
        TextView tvTime;

        @BindView(R.id.tv_plan_item_content)
        TextView tvContent;

        @BindView(R.id.ll_plan_item)
        LinearLayout llItem;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the three view fields from itemView; they must be set before onBindViewHolder
            // writes to them.
            ButterKnife.bind(this, itemView);
        }
    }

    interface ItemClickListener {

        /**
         * 打开单个计划详情
         */
        void onItemClick(int type, String ID);

    }

}
