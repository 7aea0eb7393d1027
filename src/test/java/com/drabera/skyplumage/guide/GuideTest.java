/*
 * Checks the guide screen in three steps. StubServer must answer the traffic url with HTML, the
 * screen's WebView must load that same url, and the loading text must follow the progress reported
 * through the WebChromeClient until it disappears at 100.
 */
package com.drabera.skyplumage.guide;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void theGuideLoadsTheTrafficPageShowingTheLoadingTextUntil100Percent() throws Exception {
        StubServer.start();
        // Probing the url directly first tells a server failure apart from a screen failure.
        HttpURLConnection page = (HttpURLConnection) new URL(GuidePresenter.TRAFFIC_URL).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(page.getContentType().startsWith("text/html"));

        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        WebView wv = guide.findViewById(R.id.wv_guide);
        assertEquals(GuidePresenter.TRAFFIC_URL, shadowOf(wv).getLastLoadedUrl());
        String loading = guide.getString(R.string.net_loading);
        assertTrue(Screen.text(guide).contains(loading));

        WebChromeClient chrome = shadowOf(wv).getWebChromeClient();
        // Progress is fed by hand because the shadowed WebView loads nothing. A value of 42 must
        // show as the loading text with "42%" appended.
        chrome.onProgressChanged(wv, 42);
        assertTrue(Screen.text(guide).contains(loading + "42%"));
        chrome.onProgressChanged(wv, 100);
        assertFalse(Screen.text(guide).contains(loading));
    }
}
