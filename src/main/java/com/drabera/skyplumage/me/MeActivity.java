/*
 * Screen that hosts MeFragment under the top bar supplied by TopBarActivity, with its title taken
 * from the title_me string array.
 */
package com.drabera.skyplumage.me;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class MeActivity extends TopBarActivity {

    @Override
    public Fragment setContent() {
        return MeFragment.newInstance();
    }

    @ArrayRes
    @Override
    public int setTitle() {
        return R.array.title_me;
    }
}
