/*
 * RecyclerView adapter for a list of searched members. Each row shows a name and department, and a
 * row tap reports that member's user id and name to the listener given at construction. The list
 * lives in the inherited data field. clearMembers and addMembers change that list in place and
 * refresh the whole list, and both do nothing while data is null.
 */
package com.drabera.skyplumage.training;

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
import com.drabera.skyplumage.training.plan.MemberSearchResponse.MemberInfo;

import java.util.ArrayList;

/**
 * 类描述：搜索到的其他人员列表
 *
 */
public class OtherTrainingMembersAdapter extends BaseListAdapter<ArrayList<MemberInfo>> {

    private final OnMemberClickListener clickListener;

    public OtherTrainingMembersAdapter(OnMemberClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_search_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Skips binding when the list is null or empty. getItemCount already returns 0 for null,
        // so a bind is not normally requested then.
        if (data == null || data.size() == 0) return;

        final MemberInfo member = data.get(position);
        itemHolder.tvName.setText(member.name);
        itemHolder.tvDepartment.setText(member.deptFullname);
        // The listener is replaced on every bind, so a recycled holder reports the member it
        // currently shows.
        itemHolder.llItem.setOnClickListener(view -> clickListener.onMemberClick(member.userId, member.name));
    }

    public void clearMembers() {
        if (null != data) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public void addMembers(ArrayList<MemberInfo> members) {
        if (null != data) {
            // members must not be null, or addAll throws.
            data.addAll(members);
            notifyDataSetChanged();
        }
    }

    public ArrayList<MemberInfo> getMembers() {
        // Returns the live list, not a copy, so changes made through it skip notifyDataSetChanged.
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_trainingSearch_item)
        LinearLayout llItem;
        @BindView(R.id.tv_trainingSearch_name)
        TextView tvName;
        @BindView(R.id.tv_trainingSearch_department)
        TextView tvDepartment;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnMemberClickListener {
        void onMemberClick(String userId, String name);
    }
}
