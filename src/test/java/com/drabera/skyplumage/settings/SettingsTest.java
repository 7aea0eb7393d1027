/*
 * Exercises the settings screen under Robolectric in one test. The sound switch is seeded from the
 * shared preference, flipped by a click, and read back from a freshly built screen to prove the
 * new value was stored. The clear-cache row is then checked by planting one file in each cache
 * directory and confirming both are gone and a toast appears.
 */
package com.drabera.skyplumage.settings;

import android.app.Activity;
import android.os.Environment;
import android.widget.Switch;

import app.security.PrefsHelper;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Looks the switch up on whichever screen is passed, so the first screen and a rebuilt one are
     * checked the same way.
     */
    private static boolean sound(Activity settings) {
        return ((Switch) settings.findViewById(R.id.sw_setting_sound)).isChecked();
    }

    @Test
    public void theSoundSwitchKeepsItsStateAndClearCacheEmptiesBothCaches() throws Exception {
        // Seeding true makes the first click a real change, so a false read afterwards can only
        // come from the click.
        PrefsHelper.putBoolean("sound", true);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(sound(settings));
        Screen.click(settings, R.id.sw_setting_sound);
        assertFalse(PrefsHelper.getBoolean("sound", true));
        assertFalse(sound(Robolectric.buildActivity(SettingsActivity.class).setup().get()));

        // Marks external storage as mounted before the external cache directory is requested,
        // since the test writes a file into it next.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cached = new File(settings.getCacheDir(), "page.tmp");
        File externalCached = new File(settings.getExternalCacheDir(), "image.tmp");
        assertTrue(cached.createNewFile() && externalCached.createNewFile());
        Screen.click(settings, R.id.tv_setting_clear_cache);
        assertFalse(cached.exists() || externalCached.exists());
        assertEquals("清理完毕", ShadowToast.getTextOfLatestToast());
    }
}
