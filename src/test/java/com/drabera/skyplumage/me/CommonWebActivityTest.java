/*
 * Builds CommonWebActivity from an intent carrying a title and a url. It checks that the title
 * heads the screen, the WebView loads that url, a progress dialog shows until the WebChromeClient
 * reports 100, and the back icon finishes the activity.
 */
package com.drabera.skyplumage.me;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Test
    public void aPageOpensByIntentWithItsTitleAndTheLoadingDialogUntil100Percent() {
        String url = "http://portal.example:8089/article/1.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("title", "冬季运行训练通知").putExtra("url", url);
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();

        assertTrue(Screen.text(web).startsWith("冬季运行训练通知\n"));
        WebView wv = web.findViewById(R.id.webview_common);
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(wv).getWebChromeClient().onProgressChanged(wv, 100);
        // The dialog is dismissed through the main looper, so the looper is idled before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        Screen.click(web, R.id.iv_commonweb_back);
        assertTrue(web.isFinishing());
    }
}
