package com.drabera.skyplumage.training.record;

import app.security.AppUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;

import java.util.ArrayList;

/**
 * Renders training records as list rows. Each row shows model and training type as the title, a
 * start-to-end time span, a fixed score placeholder, and two underlined links whose taps go to the
 * ItemActionListener. The list comes from BaseListAdapter's data field. While that field is null
 * the adapter reports zero rows and binding does nothing.
 */
class TrainingRecordListAdapter extends BaseListAdapter<ArrayList<TrainingRecordResponse.TrainingRecord>> {
    private Context context;
    private final ItemActionListener listener;

    TrainingRecordListAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        return new ItemHolder(LayoutInflater.from(ctx).inflate(R.layout.item_training_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        if (data != null) {
            TrainingRecordResponse.TrainingRecord item = data.get(position);
            itemHolder.tvTitle.setText(item.modelType + " " + item.trainingTypeName);
            // Both times must contain a space and a colon. The end time keeps only the part after
            // its first space, then both times drop their last colon-separated part. So start "D
            // 09:30:00" and end "D 11:00:00" give "D 09:30 - 11:00".
            String endTime = item.trainingEndTime.split(" ")[1];
            String timeStr = item.trainingStartTime.substring(0, item.trainingStartTime.lastIndexOf(":")) + " - " + endTime.substring(0, endTime.lastIndexOf(":"));
            itemHolder.tvCycle.setText(timeStr);
            itemHolder.tvScore.setText("…");

            // Both link texts get an underline across their whole length.
            CharSequence cert = getCertText(item);
            CharSequence status = getStatusText(item);

            SpannableString certSpannable = new SpannableString(cert);
            certSpannable.setSpan(new UnderlineSpan(), 0, cert.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString dataSpannable = new SpannableString(status);
            dataSpannable.setSpan(new UnderlineSpan(), 0, status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            itemHolder.tvCert.setText(certSpannable);
            itemHolder.tvData.setText(dataSpannable);

            // The cert tap reports the holder's current position. The data tap sends values
            // captured during this bind, including the formatted title and time span.
            itemHolder.tvCert.setOnClickListener(v -> AppUtil.checkNotNull(listener).onCertClick(itemHolder.getAdapterPosition()));
            itemHolder.tvData.setOnClickListener(v -> AppUtil.checkNotNull(listener)
                    .onDataClick(item.id, item.leaseFileId, item.modelType + " " + item.trainingTypeName, timeStr));
        }
    }

    private CharSequence getStatusText(TrainingRecordResponse.TrainingRecord model) {
        String status;
        // An empty or null status shows the same label as any unknown code, and codes 1, 2 and 3
        // each get their own label. Non-numeric text makes Integer.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(model.examinestatus)) {
            status = "未上传";
        } else {
            switch (Integer.valueOf(model.examinestatus)) {
                case 1:
                    status = "已上传待确认";
                    break;
                case 2:
                    status = "已上传需修改";
                    break;
                case 3:
                    status = "已上传确认通过";
                    break;
                default:
                    status = "未上传";
                    break;
            }
        }
        return status;
    }

    private CharSequence getCertText(TrainingRecordResponse.TrainingRecord model) {
        // Returns one fixed label for every record.
        return "合格";
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_training_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_training_item_cycle)
        TextView tvCycle;
        @BindView(R.id.tv_training_item_score)
        TextView tvScore;
        @BindView(R.id.tv_training_item_cert)
        TextView tvCert;
        @BindView(R.id.tv_training_item_data)
        TextView tvData;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by TrainingRecordNavigator, which opens the certificate and detail screens.
     */
    interface ItemActionListener {
        void onCertClick(int position);

        void onDataClick(String id, String leaseFileId, String title, String time);
    }
}
