/*
 * Adapter for the combined list built by QuestionListLoadCallback, with two row kinds chosen by
 * each item's type field. Type 1 gives a questionnaire row; any other value gives a satisfaction
 * survey row. A questionnaire row shows title, status and completion time, and a tap opens
 * QuestionnaireDetailActivity with the item's training fields. A survey row shows the survey name,
 * and a tap opens CommonWebWithVideoActivity with its URL. setData copies the list and refreshes
 * every row.
 */
package com.drabera.skyplumage.questionnaire;

import android.content.Context;
import android.content.Intent;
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
import com.drabera.skyplumage.partybuild.CommonWebWithVideoActivity;
import com.drabera.skyplumage.questionnaire.detail.QuestionnaireDetailActivity;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseListAdapter<ArrayList<QuestionListItem>> {

    private Context context;

    QuestionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is item.type from getItemViewType; for example, type 2 from a satisfaction
        // survey falls to the else branch.
        if (viewType == 1) {
            return new QuestionnaireHolder(LayoutInflater.from(context).inflate(R.layout.item_questionnaire_list, parent, false));
        } else {
            return new SurveyHolder(LayoutInflater.from(context).inflate(R.layout.item_satisfaction_question_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionnaireHolder) {
            QuestionnaireHolder questionnaireHolder = (QuestionnaireHolder) holder;
            if (data == null) {
                return;
            }
            QuestionListItem item = data.get(position);
            questionnaireHolder.tvTitle.setText(item.title);
            questionnaireHolder.tvStatus.setText(item.status);
            questionnaireHolder.tvTime.setText(item.completeTime);

            // The lambda captures this position's item; when a recycled holder is bound again, the
            // listener is replaced.
            questionnaireHolder.llItem.setOnClickListener(v -> {
                final Bundle bundle = new Bundle();
                // The bundle key is spelled "trainingplanId" with a lower-case p, while the intent
                // extra below is "trainingPlanId"; readers must use each spelling exactly as
                // written.
                bundle.putString("trainingplanId", item.trainingPlanId);
                bundle.putString("groupNo", item.groupNo);
                bundle.putString("trainingTypeId", item.trainingTypeId);
                bundle.putString("trainingTypeName", item.trainingTypeName);
                bundle.putString("modelTypeId", item.modelTypeId);
                bundle.putString("modelType", item.modelType);
                bundle.putString("trainingDate", item.trainingDate);
                Intent intent = new Intent(context, QuestionnaireDetailActivity.class);
                // edit is true unless the status equals the literal exactly; any other string, or
                // a null status, gives true.
                intent.putExtra("edit", !TextUtils.equals("已提交", item.status));
                intent.putExtra("trainingPlanId", item.trainingPlanId);
                intent.putExtra("title", item.title);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            });
        } else if (holder instanceof SurveyHolder) {
            SurveyHolder surveyHolder = (SurveyHolder) holder;
            if (data == null) {
                return;
            }
            QuestionListItem item = data.get(position);
            surveyHolder.tvTitle.setText(item.surveyName);
            // Here only the title text view is clickable, whereas a questionnaire row makes the
            // whole layout clickable.
            surveyHolder.tvTitle.setOnClickListener(v -> {
                Intent intent = new Intent(context, CommonWebWithVideoActivity.class);
                intent.putExtra("title", item.surveyName);
                intent.putExtra("url", item.url);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // With null data the count is zero, so RecyclerView does not bind rows or ask for view
        // types before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is no null check here; it relies on getItemCount returning zero while data is
        // null.
        return data.get(position).type;
    }

    @Override
    public void setData(ArrayList<QuestionListItem> data) {
        // The list is copied, so later changes to the caller's list do not alter the rows without
        // a notify; passing null throws from the ArrayList copy constructor.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    class QuestionnaireHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_questionnaire_item)
        LinearLayout llItem;
        @BindView(R.id.tv_questionnaire_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_questionnaire_item_status)
        TextView tvStatus;
        @BindView(R.id.tv_questionnaire_item_time)
        TextView tvTime;

        QuestionnaireHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class SurveyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_satisfaction_question_title)
        TextView tvTitle;

        SurveyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
