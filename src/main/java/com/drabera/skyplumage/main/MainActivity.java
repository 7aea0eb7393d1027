/*
 * Main menu screen: a three-column grid whose first row is a version header, with items supplied
 * by MainPresenter. onCreate hides the list screen's default top bar and shows the main-screen bar
 * instead. It then asks the presenter to check for an update and, once per process, to load the
 * banner dialog. Back presses first close a showing banner, then need a second press within two
 * seconds to leave.
 */
package com.drabera.skyplumage.main;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.base.ui.ListActivity;
import com.drabera.skyplumage.main.MainContract.Presenter;
import com.drabera.skyplumage.view.GridDivider;
import com.drabera.skyplumage.view.TopBar;

import java.util.ArrayList;

import app.api.ApiConstants;
import app.security.BitmapUtil;
import app.security.ToastUtil;

public class MainActivity extends ListActivity<BaseListAdapter, Presenter> implements MainContract.View {
    private long lastBackPressTime;

    @Override
    public BaseListAdapter createAdapter() {
        return createMainAdapter();
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topBar.setVisibility(View.GONE);

        // Three spans match HeaderSpanSizeLookup, which gives position 0 all three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        setLayoutManager(gridLayoutManager);

        setRefreshEnabled(false);

        int lineColor = getResources().getColor(R.color.color_divider);
        // One dp converted to pixels sets the divider thickness, so the lines look the same on
        // every screen density.
        int lineHeight = BitmapUtil.dpToPx(getContext(), 1.0F);
        rv.addItemDecoration(new GridDivider(lineHeight, lineColor));
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // A second top bar from the layout replaces the hidden default one.
        TopBar mainTopBar = ButterKnife.findById(this, R.id.tb_list_activity_2);
        mainTopBar.setVisibility(View.VISIBLE);
        mainTopBar.setupForMain();
        mainTopBar.setLeftVisible(true);
        mainTopBar.setRightVisible(true);

        presenter.checkVersion();
        // the banner is loaded only once per process
        if (!ApiConstants.bannerLoaded){
            ApiConstants.bannerLoaded = true;
            presenter.loadBanner();
        }
    }

    public MainAdapter createMainAdapter() {
        // The listener routes item taps to presenter.openItem with the data index.
        return new MainAdapter(this, new MainItemClickListener(this));
    }

    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_main;
    }

    public Presenter buildPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void showItems(ArrayList<MenuItem> items) {
        ((MainAdapter) adapter).setData(items);
    }

    @Override
    public void onBackPressed() {
        if (presenter.hasBanner()) {
            presenter.dismissBanner();
        } else {
            long currentBackPressTime = System.currentTimeMillis();
            // Example: a first press at 10000 ms stores that time and shows a toast; a second at
            // 11500 ms is 1500 ms later, under 2000, so the activity closes. Because
            // lastBackPressTime starts at 0, the very first press always shows the toast.
            if (currentBackPressTime - lastBackPressTime < 2000L) {
                super.onBackPressed();
            } else {
                lastBackPressTime = currentBackPressTime;
                ToastUtil.show(getApplicationContext(), getString(R.string.main_press_back));
            }
        }
    }
}
