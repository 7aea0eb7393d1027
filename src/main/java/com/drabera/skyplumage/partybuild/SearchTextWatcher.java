/*
 * Text watcher for the search box of PartyBuildSearchActivity that acts only after the text has
 * changed. When the box is cleared and history exists, it hides the results list and the
 * empty-state view and shows the history layout.
 */
package com.drabera.skyplumage.partybuild;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 搜索框变动：清空搜索内容时，重新显示搜索记录
 */
class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(PartyBuildSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 有搜索记录时，清空搜索框回到搜索记录
        if (s.toString().trim().isEmpty() && null != activity.historyAdapter
                && activity.historyAdapter.getData().size() > 0) {
            // Whitespace-only text counts as empty because of trim, and non-blank text changes no
            // visibility here.
            activity.rvPartybuildSearchContent.setVisibility(View.GONE);
            activity.tvPartybuildSearchNodata.setVisibility(View.GONE);
            activity.layoutPartybuildHistory.setVisibility(View.VISIBLE);
        }
    }

    private final PartyBuildSearchActivity activity;
}
