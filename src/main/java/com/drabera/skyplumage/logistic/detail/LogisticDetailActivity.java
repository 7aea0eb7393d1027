/*
 * Screen that hosts the logistics detail view. TopBarActivity gets the fragment from setContent
 * and the title from setTitle, which returns an array resource id rather than a string.
 */
package com.drabera.skyplumage.logistic.detail;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class LogisticDetailActivity extends TopBarActivity {
    @Override
    public Fragment setContent() {
        return LogisticDetailFragment.newInstance();
    }

    @Override
    @ArrayRes
    public int setTitle() {
        return R.array.title_logistics_detail;
    }
}
