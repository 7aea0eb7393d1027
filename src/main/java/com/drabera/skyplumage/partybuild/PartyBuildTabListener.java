/*
 * Styles the category tabs of PartyBuildActivity and loads their articles. A selected tab gets
 * white text and the selected background, then the articles for that tab's id are requested. An
 * unselected tab returns to the normal text color with no background. Reselecting does nothing, so
 * no reload happens.
 */
package com.drabera.skyplumage.partybuild;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.drabera.skyplumage.R;

import java.util.List;

class PartyBuildTabListener implements TabLayout.OnTabSelectedListener {
    PartyBuildTabListener(PartyBuildActivity activity, List<PartyBuildTabResponse.PartyBuildTab> tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The cast requires each tab to have a TextView custom view. A tab without one gives null
        // and fails here.
        final TextView view = (TextView) tab.getCustomView();
        view.setTextColor(ContextCompat.getColor(activity, R.color.white));
        view.setBackgroundResource(R.drawable.shape_partybuild_selected);
        // The tab position indexes tabs, so the list order must match the order in which the tabs
        // were added.
        activity.loadNotices(tabs.get(tab.getPosition()).id);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        final TextView view = (TextView) tab.getCustomView();
        view.setTextColor(ContextCompat.getColor(activity, R.color.color_text));
        view.setBackground(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private final PartyBuildActivity activity;
    private final List<PartyBuildTabResponse.PartyBuildTab> tabs;
}
