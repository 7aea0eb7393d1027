/*
 * Feeds the main grid. Adapter position 0 is a header showing the app version, and every later
 * position shows one MenuItem from the list MainActivity passes to setData. Item positions are
 * shifted by one against the data list both when binding and when reporting clicks, so listeners
 * receive data indices. The row count comes from the static MenuConfig.menuCount set by
 * MainPresenter.start, not from the data list.
 */
package com.drabera.skyplumage.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import java.util.ArrayList;

import app.security.AppUtil;

class MainAdapter extends BaseListAdapter<ArrayList<MenuItem>> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context context;
    private final OnItemClickListener listener;

    MainAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.listener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; MainActivity's span lookup uses the same test so the
        // header fills the row.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_main_header, parent, false));
                break;
            default:
                viewHolder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_main, parent, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).versionView.setText("V" + AppUtil.getVersionName(context));
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Until setData has run, item holders stay unbound, even though getItemCount already
            // reports menuCount + 1 rows.
            if (null != data) {
                // The header takes row 0, so adapter position 3 shows data index 2.
                MenuItem item = data.get(position - 1);

                itemHolder.iv.setImageResource(item.icon);

                itemHolder.tvm.setTexts(item.title);
                itemHolder.item.setGravity(Gravity.CENTER_HORIZONTAL);
                // getAdapterPosition is read at click time, so a recycled holder reports its
                // current row; subtracting one gives the data index, e.g. row 9 reports 8.
                itemHolder.item.setOnClickListener(v -> {
                    if (null != listener) {
                        listener.onItemClick(itemHolder.getAdapterPosition() - 1);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; menuCount has to equal the data list size, because binding
        // indexes the list directly.
        return MenuConfig.menuCount + 1;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main_icon)
        ImageView iv;
        @BindView(R.id.tvm_main_item)
        MultiLanguageTextView tvm;
        @BindView(R.id.ll_main_item)
        LinearLayout item;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_main_version)
        TextView versionView;

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnItemClickListener {
        void onItemSelected(int position);

        void onItemClick(int position);
    }
}
