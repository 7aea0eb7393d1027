/*
 * Activity base that hosts a subclass fragment under a top bar: it gives BaseActivity the top-bar
 * layout and that layout's content frame ID, where the fragment from setContent() is added. It
 * then sets titles from the string array that setTitle() names.
 */
package com.drabera.skyplumage.base.ui;

import app.security.AppUtil;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseActivity;
import com.drabera.skyplumage.view.TopBar;

public abstract class TopBarActivity extends BaseActivity {

    @BindView(R.id.tb_top_bar_activity)
    protected TopBar topBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero array ID leaves the title unset; otherwise setTitle() is called a second time for
        // the lookup.
        if (setTitle() != 0) {
            topBar.setTitle(this.getResources().getStringArray(setTitle()));
        }
    }

    protected void hideTopBar(boolean b) {
        AppUtil.checkNotNull(topBar);
        topBar.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_top_bar;
    }

    @Override
    public int setContentID() {
        return R.id.top_bar_activity_content;
    }

    @ArrayRes
    public abstract int setTitle();
}
