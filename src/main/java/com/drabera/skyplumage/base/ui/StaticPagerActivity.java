/*
 * Activity base for a fixed set of fragment pages under a top bar. Subclasses give a title-array
 * ID and the fragment list; onCreate wraps the list in a FragmentPagerAdapter on the bound pager
 * and opens page 0. currentPosition changes only in setCurrentPage, and nextPage and previousPage
 * step it by one within range. BaseActivity's own fragment hosting is turned off by returning 0.
 */
package com.drabera.skyplumage.base.ui;

import app.security.AppUtil;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseActivity;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.view.FragmentStaticPager;
import com.drabera.skyplumage.view.TopBar;

import java.util.ArrayList;

/**
 * 分页Activity
 */

public abstract class StaticPagerActivity extends BaseActivity {

    @BindView(R.id.tb_static_pager_activity)
    protected TopBar topBar;

    protected PagerAdapter pagerAdapter;

    @BindView(R.id.fsp_static_pager_activity)
    protected FragmentStaticPager pager;

    protected ArrayList<BaseFragment> fragments;

    protected int currentPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTitleArrayId() != 0) {
            topBar.setTitle(this.getResources().getStringArray(getTitleArrayId()));
        }
        // The fragments must exist before the adapter is built, since its constructor checks them
        // and getItem and getCount read the same list.
        fragments = createFragments();
        pagerAdapter = createPagerAdapter();
        pager.setAdapter(pagerAdapter);
        // With an empty list this call returns without change, leaving currentPosition at 0.
        setCurrentPage(0);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_static_pager;
    }

    @Override
    public int setContentID() {
        return 0;
    }

    @Override
    public Fragment setContent() {
        return null;
    }

    protected void hideTopBar(boolean b) {
        AppUtil.checkNotNull(topBar);
        topBar.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @ArrayRes
    public abstract int getTitleArrayId();

    public abstract ArrayList<BaseFragment> createFragments();


    /**
     * Subclasses may override this. The default adapter reads the fragments field on each call, so
     * its count follows the list.
     */
    protected PagerAdapter createPagerAdapter() {
        return new FragmentsPagerAdapter(getSupportFragmentManager());
    }

    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        FragmentsPagerAdapter(FragmentManager m) {
            super(m);
            AppUtil.checkNotNull(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    public void setCurrentPage(int position) {
        AppUtil.checkNotNull(fragments);
        // Out-of-range positions are ignored: with 3 fragments, -1 or 3 change nothing, while 2
        // moves the pager to the last page.
        if (position < 0 || position >= fragments.size()) return;
        currentPosition = position;
        pager.setCurrentItem(currentPosition);
    }

    public void nextPage() {
        // Stops at the last page: with 3 fragments at position 2, nothing happens.
        if (currentPosition < fragments.size() - 1) {
            setCurrentPage(currentPosition + 1);
        }
    }

    public void previousPage() {
        if (currentPosition > 0) {
            setCurrentPage(currentPosition - 1);
        }
    }
}
