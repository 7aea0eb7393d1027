/*
 * Hosts the two registration pages in a pager, page one then page two. It holds the mobile and
 * code confirmed on page one in static fields so that page two can read them.
 */
package com.drabera.skyplumage.user.registration;

import android.support.annotation.ArrayRes;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.base.ui.StaticPagerActivity;

import java.util.ArrayList;

public class RegistrationActivity extends StaticPagerActivity {

    /**
     * SubmitVerifyCallback sets these before moving to page two, and onDestroy nulls them.
     */
    static String registeredMobile, registeredVcode;

    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_registration;
    }

    @Override
    public ArrayList<BaseFragment> createFragments() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(Registration1Fragment.newInstance());
        fragments.add(Registration2Fragment.newInstance());
        return fragments;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registeredMobile = null;
        registeredVcode = null;
    }

    @Override
    public void onBackPressed() {
        // On page two, back returns to page one instead of closing the activity.
        if (currentPosition == 0) {
            super.onBackPressed();
        } else {
            previousPage();
        }
    }

}
