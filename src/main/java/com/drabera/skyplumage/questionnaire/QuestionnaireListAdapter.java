/*
 * Adapter for QuestionnaireListActivity that shows one row per training questionnaire, with its
 * title, status and completion time. It does not start activities itself. A tap packs the item's
 * training fields into a Bundle and passes them to the ItemClickListener given at construction,
 * together with an edit flag, the plan id and the title. Every row uses the
 * item_questionnaire_list layout.
 */
package com.drabera.skyplumage.questionnaire;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;

import app.security.AppUtil;

import java.util.ArrayList;

class QuestionnaireListAdapter extends BaseListAdapter<ArrayList<TrainingQuestionnaireListResponse.TrainingQuestionnaire>> {

    /**
     * Lets the owning screen decide how a detail opens; QuestionnaireListActivity starts
     * QuestionnaireDetailActivity.
     */
    interface ItemClickListener {
        void openDetail(boolean edit, String trainingPlanId, String title, Bundle data);
    }

    private final ItemClickListener detailLauncher;

    QuestionnaireListAdapter(ItemClickListener detailLauncher) {
        this.detailLauncher = detailLauncher;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // There is only one row kind, so viewType is not consulted.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_questionnaire_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        if (data == null) {
            return;
        }
        TrainingQuestionnaireListResponse.TrainingQuestionnaire item = data.get(position);
        itemHolder.tvTitle.setText(item.title);
        itemHolder.tvStatus.setText(item.status);
        itemHolder.tvTime.setText(item.completeTime);

        // The listener captures this position's item and is replaced whenever a recycled holder is
        // bound again.
        itemHolder.llItem.setOnClickListener(v -> {
            final Bundle bundle = new Bundle();
            // The key is spelled "trainingplanId" with a lower-case p, unlike the trainingPlanId
            // argument passed separately below.
            bundle.putString("trainingplanId", item.trainingPlanId);
            bundle.putString("groupNo", item.groupNo);
            bundle.putString("trainingTypeId", item.trainingTypeId);
            bundle.putString("trainingTypeName", item.trainingTypeName);
            bundle.putString("modelTypeId", item.modelTypeId);
            bundle.putString("modelType", item.modelType);
            bundle.putString("trainingDate", item.trainingDate);
            // edit is true for any status other than the exact literal, including a null status.
            AppUtil.checkNotNull(detailLauncher).openDetail(
                    !TextUtils.equals("已提交", item.status),
                    item.trainingPlanId,
                    item.title,
                    bundle
            );
        });
    }

    @Override
    public int getItemCount() {
        // With null data the count is zero, so onBindViewHolder is not reached before data is set.
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_questionnaire_item)
        LinearLayout llItem;
        @BindView(R.id.tv_questionnaire_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_questionnaire_item_status)
        TextView tvStatus;
        @BindView(R.id.tv_questionnaire_item_time)
        TextView tvTime;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
