/*
 * Shows each saved search keyword as one row of the search history list.
 * PartyBuildSearchHistoryItem holds only the keyword, and convert writes it into the row's single
 * text view.
 */
package com.drabera.skyplumage.partybuild;

import android.content.Context;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.adapter.recycle.ViewHolder;

import java.util.List;

class PartyBuildSearchHistoryAdapter extends CommonAdapter<PartyBuildSearchHistoryItem> {
    PartyBuildSearchHistoryAdapter(PartyBuildSearchActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, PartyBuildSearchHistoryItem partyBuildSearchHistoryItem) {
        holder.setText(R.id.tv_partybuild_search_content, partyBuildSearchHistoryItem.keyword);
    }

    private final PartyBuildSearchActivity activity;
}
