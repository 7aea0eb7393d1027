/*
 * Hosts the two recovery steps as pages in a fixed order: first the id and code page, then the new
 * password page. Page titles come from a string array.
 */
package com.drabera.skyplumage.user.recover;

import android.support.annotation.ArrayRes;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.base.ui.StaticPagerActivity;

import java.util.ArrayList;

public class RecoverActivity extends StaticPagerActivity {
    // Values confirmed in the first step, used by the second step to set the new password
    static String savedUserName;
    static String savedVcode;

    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_recover;
    }

    @Override
    public ArrayList<BaseFragment> createFragments() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(Recover1Fragment.newInstance());
        fragments.add(Recover2Fragment.newInstance());
        return fragments;
    }

    @Override
    public void onBackPressed() {
        // Back from position 0 closes the activity as usual, while back from any later page
        // returns one page.
        if(currentPosition == 0) {
            super.onBackPressed();
        } else {
            previousPage();
        }
    }
}
