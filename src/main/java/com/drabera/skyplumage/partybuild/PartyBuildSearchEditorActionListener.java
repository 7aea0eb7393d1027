/*
 * Runs a search when the keyboard's search action fires on the keyword field. It hides the
 * keyboard and swaps the history panel for the result list. Then it records the keyword and
 * requests results.
 */
package com.drabera.skyplumage.partybuild;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.security.DensityUtil;

class PartyBuildSearchEditorActionListener implements TextView.OnEditorActionListener {
    PartyBuildSearchEditorActionListener(PartyBuildSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            DensityUtil.hideKeyboard(activity);
            activity.layoutPartybuildHistory.setVisibility(View.GONE);
            activity.rvPartybuildSearchContent.setVisibility(View.VISIBLE);
            // The trimmed text is used even if empty. The same string goes to saveHistory and then
            // searchNotices, in that order.
            final String s = activity.etPartybuildSearchKey.getText().toString().trim();
            activity.saveHistory(s);
            activity.searchNotices(s);
            // Returning true marks the search action as handled. Any other action returns false,
            // so the default editor behavior runs.
            return true;
        }
        return false;
    }

    private final PartyBuildSearchActivity activity;
}
