/*
 * Settings screen. The top-bar base supplies the shell, taking its title from a string-array
 * resource and its body from a new settings fragment.
 */
package com.drabera.skyplumage.settings;

import android.support.annotation.ArrayRes;
import android.support.v4.app.Fragment;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;

public class SettingsActivity extends TopBarActivity {
    @ArrayRes
    @Override
    public int setTitle() {
        return R.array.title_settings;
    }

    @Override
    public Fragment setContent() {
        return SettingsFragment.newInstance();
    }
}
