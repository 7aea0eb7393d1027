/*
 * RecyclerView adapter for the exam list, typed on TrainingRecordResponse items. Each row is
 * inflated from the exam item layout into an ItemHolder, whose four text fields are bound with
 * ButterKnife.
 */
package com.drabera.skyplumage.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.training.record.TrainingRecordResponse;

class ExamListAdapter extends BaseListAdapter<TrainingRecordResponse> {

    private Context context;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The context is captured before the base class runs its own attach handling.
        context = recyclerView.getContext();
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Reports exactly one row, whatever list the base adapter holds.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = inflater.inflate(R.layout.item_exam_list, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exam_subject)
        TextView tvSubject;
        @BindView(R.id.tv_exam_time)
        TextView tvTime;
        @BindView(R.id.tv_exam_place)
        TextView tvPlace;
        @BindView(R.id.tv_exam_score)
        TextView tvScore;

        ItemHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the generated
            // ExamListAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
