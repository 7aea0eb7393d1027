/*
 * Hosts the about detail screen; its title is the array resource passed in the "title" extra, or
 * title_about when that extra is missing.
 */
package com.drabera.skyplumage.about.detail;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class AboutDetailActivity extends TopBarActivity {
    @Override
    public Fragment setContent() {
        return new AboutDetailFragment();
    }

    @Override
    @ArrayRes
    public int setTitle() {
        return getIntent().getIntExtra("title", R.array.title_about);
    }
}
