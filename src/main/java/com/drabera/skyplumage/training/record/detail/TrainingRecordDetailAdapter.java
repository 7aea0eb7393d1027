/*
 * Shows the record's images in a RecyclerView grid, one cell per TrainingRecordItem in the list
 * set through the base adapter's data. Each bind picks the image source from the item's path,
 * shows or hides the delete and modify buttons by the item's status, and wires those buttons to
 * the ImageActionListener with the item's imageId and path. The listener decides what changes in
 * the list; the adapter only reports taps.
 */
package com.drabera.skyplumage.training.record.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.security.AppUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;

import java.util.concurrent.CopyOnWriteArrayList;

class TrainingRecordDetailAdapter extends BaseListAdapter<CopyOnWriteArrayList<TrainingRecordItem>> {

    private final ImageActionListener listener;

    /**
     * Captured from the parent in onCreateViewHolder and reused for Glide in onBindViewHolder, so
     * binding relies on a holder having been created first.
     */
    private Context context;

    TrainingRecordDetailAdapter(ImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_training_record_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        if (null != data) {
            TrainingRecordItem record = data.get(position);
            // An empty status, or any value other than 3, leaves both buttons visible; only status
            // 3 hides them. Integer.valueOf throws on a status that is not numeric.
            if (TextUtils.isEmpty(record.status) || 3 != Integer.valueOf(record.status)) {
                itemHolder.del.setVisibility(View.VISIBLE);
                itemHolder.mod.setVisibility(View.VISIBLE);
            } else {
                itemHolder.del.setVisibility(View.GONE);
                itemHolder.mod.setVisibility(View.GONE);
            }
            itemHolder.tv.setVisibility(View.GONE);
            // Local files start with "/", everything else is a path on the image server.
            if (record.path.startsWith("/")) {
                Glide.with(context).load(record.path).into(itemHolder.iv);
            } else {
                Glide.with(context).load("http://media.example:8089/imageupload/" + record.path).into(itemHolder.iv);
            }
            // The lambdas capture this bind's record, so rebinding a recycled holder replaces the
            // listeners with ones for the new item.
            itemHolder.del.setOnClickListener(view -> AppUtil.checkNotNull(listener).deleteImage(record.imageId, record.path));
            itemHolder.mod.setOnClickListener(view -> AppUtil.checkNotNull(listener).modifyImage(record.imageId, record.path));
            // Clears any listener on the cell itself, so tapping the image does nothing.
            itemHolder.item.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_training_record_item)
        LinearLayout item;
        @BindView(R.id.iv_training_record_item_delete)
        ImageView del;
        @BindView(R.id.iv_training_record_item_modify)
        ImageView mod;
        @BindView(R.id.iv_training_record_item_image)
        ImageView iv;
        @BindView(R.id.tv_training_record_item_text)
        TextView tv;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    interface ImageActionListener {
        void deleteImage(String imageId, String path);
        void modifyImage(String imageId, String path);
    }

}
