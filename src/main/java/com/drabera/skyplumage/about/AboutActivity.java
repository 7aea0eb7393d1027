/*
 * Shows the about screen: the top-bar base activity takes its content fragment from setContent and
 * its title, an array resource, from setTitle.
 */
package com.drabera.skyplumage.about;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

/**
 * 关于界面
 */
public class AboutActivity extends TopBarActivity {
    @Override
    public Fragment setContent() {
        return AboutFragment.newInstance();
    }

    @Override
    @ArrayRes
    public int setTitle() {
        return R.array.title_about;
    }
}
