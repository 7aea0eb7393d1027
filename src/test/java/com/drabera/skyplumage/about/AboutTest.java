/*
 * Under a simplified-Chinese configuration, opens the about screen and checks that it shows the
 * version text. Then it taps each of three items and checks that each starts the detail activity,
 * which must show exactly the item's first title entry and its detail string.
 */
package com.drabera.skyplumage.about;

import android.app.Activity;
import android.content.Intent;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.about.detail.AboutDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AboutTest {

    @Test
    public void aboutShowsTheVersionAndEachItemOpensItsDetail() {
        Activity about = Robolectric.buildActivity(AboutActivity.class, new Intent()).setup().get();
        assertTrue(Screen.text(about).contains("V2.8"));

        // Each row pairs a clicked view id with the title array and the detail string that the
        // detail screen must show.
        int[][] items = {{R.id.mtv_app, R.array.about_intro_app, R.string.about_app_detail},
                {R.id.mtn_cons, R.array.about_intro_cons, R.string.about_cons_detail},
                {R.id.mtv_ty, R.array.about_intro_ty, R.string.about_ty_detail}};
        for (int[] item : items) {
            Screen.click(about, item[0]);
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(AboutDetailActivity.class.getName(), intent.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(AboutDetailActivity.class, intent).setup().get();
            String screen = Screen.text(detail);
            // Compared with the whole screen text, so the detail must show these two texts and
            // nothing else, each on its own line.
            assertEquals(about.getResources().getStringArray(item[1])[0] + "\n" + about.getString(item[2]) + "\n", screen);
        }
    }
}
