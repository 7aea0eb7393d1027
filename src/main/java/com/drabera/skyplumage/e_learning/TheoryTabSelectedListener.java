/*
 * Keeps tab styling in step with the selection in TheoryLearnActivity and loads the selected tab's
 * articles. The selected tab gets white text on the selected shape, and the unselected one returns
 * to the normal text colour with no background.
 */
package com.drabera.skyplumage.e_learning;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.partybuild.PartyBuildTabResponse;

import java.util.List;

class TheoryTabSelectedListener implements TabLayout.OnTabSelectedListener {

    TheoryTabSelectedListener(TheoryLearnActivity activity, List<PartyBuildTabResponse.PartyBuildTab> tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tv = (TextView) tab.getCustomView();
        tv.setTextColor(ContextCompat.getColor(activity, R.color.white));
        tv.setBackgroundResource(R.drawable.shape_partybuild_selected);
        // tab.getPosition() indexes tabs directly, which matches because addTabs adds the tabs in
        // list order.
        activity.loadNotices(tabs.get(tab.getPosition()).id);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv = (TextView) tab.getCustomView();
        tv.setTextColor(ContextCompat.getColor(activity, R.color.color_text));
        tv.setBackground(null);
    }

    /**
     * Tapping the current tab again does nothing, so its list is not reloaded.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    final List<PartyBuildTabResponse.PartyBuildTab> tabs;

    final TheoryLearnActivity activity;

}
