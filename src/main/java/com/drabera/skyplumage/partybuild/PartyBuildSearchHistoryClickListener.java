/*
 * Runs the search again from a tapped history row. The history panel is hidden, the result list is
 * shown, and the row's keyword is searched.
 */
package com.drabera.skyplumage.partybuild;

import android.view.View;
import android.view.ViewGroup;

import com.drabera.skyplumage.adapter.recycle.CommonAdapter;

class PartyBuildSearchHistoryClickListener implements CommonAdapter.OnItemClickListener {
    PartyBuildSearchHistoryClickListener(PartyBuildSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object item, int position) {
        // The cast requires the adapter to hold PartyBuildSearchHistoryItem objects; any other
        // item type throws ClassCastException.
        final PartyBuildSearchHistoryItem historyItem = (PartyBuildSearchHistoryItem) item;
        activity.layoutPartybuildHistory.setVisibility(View.GONE);
        activity.rvPartybuildSearchContent.setVisibility(View.VISIBLE);
        // Unlike the keyboard search, only searchNotices runs here, with the stored keyword.
        activity.searchNotices(historyItem.keyword);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
        // Long presses on history rows are reported as handled and do nothing.
        return true;
    }

    private final PartyBuildSearchActivity activity;
}
