/*
 * Robolectric tests of the party-building screen and of the web page its articles open.
 * openFromMenu logs in, reaches the screen from the main menu and waits for the first tab's
 * articles. The tests check tab styling, that a tab switch sends exactly one request, and that the
 * empty tab shows no data. They also cover row taps that are dropped while the list is being
 * replaced, the page's progress dialog and back button, and document links. Documents download
 * behind a progress dialog and are handed to a viewer, a second tap opens the saved file at once,
 * and a failed download keeps its dialog until its button closes the page. WebView clients are
 * driven through their shadows with hand-built requests.
 */
package com.drabera.skyplumage.partybuild;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.security.FileDownloader;

import com.android.volley.RequestQueue;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.base.BaseApplication;
import com.drabera.skyplumage.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class PartyBuildTest {

    /**
     * Article address that the first tab's first article opens, which articlePage also passes
     * directly.
     */
    private static final String ARTICLE = "http://training.example:8089/article/3.html";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Returns only after the first tab's article title is shown, so callers start from a loaded
     * list.
     */
    private static Activity openFromMenu() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rv_list_activity)).scrollBy(0, 10000);
        Screen.clickText(main, "党建");
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity party = Robolectric.buildActivity(PartyBuildActivity.class, next).setup().get();
        StubServer.waitFor(() -> Screen.text(party).contains("学习贯彻全会精神"));
        return party;
    }

    /** Whether the tab is styled selected (white on the selected shape) rather than plain. */
    private static boolean selected(TabLayout tabs, int position) {
        TextView tab = (TextView) tabs.getTabAt(position).getCustomView();
        // A tab without a background must also have the plain text colour, and a tab with one must
        // have the selected shape and white text. A half-styled tab therefore fails the assertion
        // instead of being counted as either state.
        if (tab.getBackground() == null) {
            assertEquals(ContextCompat.getColor(tab.getContext(), R.color.color_text), tab.getCurrentTextColor());
            return false;
        }
        assertEquals(R.drawable.shape_partybuild_selected, shadowOf(tab.getBackground()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(tab.getContext(), R.color.white), tab.getCurrentTextColor());
        return true;
    }

    /** The platform's WebView inside the X5 stand-in, whose clients the platform drives. */
    private static WebView webView(Activity page) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webview_video_common)).getChildAt(0);
    }

    @Test
    public void partyBuildingShowsOneTabPerCategoryWithItsArticles() throws Exception {
        Activity party = openFromMenu();
        TabLayout tabs = party.findViewById(R.id.tab_party_build);
        assertEquals("党建\n党建要闻\n学习园地\n党员风采\n支部开展主题党日活动\n2026-12-05\n学习贯彻全会精神\n2026-11-20\n",
                Screen.text(party));
        assertTrue(selected(tabs, 0));
        assertFalse(selected(tabs, 1));
        // The loading dialog has closed once the articles are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rv = party.findViewById(R.id.rv_party_build_content);
        ImageView thumbnail = rv.getChildAt(0).findViewById(R.id.iv_partyBuild_label);
        // Waits until the first row's thumbnail holds a drawable other than the app icon, meaning
        // its image load has replaced the initial picture.
        StubServer.waitFor(() -> thumbnail.getDrawable() != null && shadowOf(thumbnail.getDrawable()).getCreatedFromResId() != R.mipmap.app_icon);

        // A one-element array lets the lambda increment the count. Only queued events are counted,
        // so each request counts once.
        int[] sent = {0};
        RequestQueue.RequestEventListener counter = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) sent[0]++;
        };
        BaseApplication.requestQueue.addRequestEventListener(counter);
        Screen.clickText(party, "学习园地");
        // The listener is removed straight after the click, so later requests cannot change the
        // count. One tab switch must queue exactly one request.
        BaseApplication.requestQueue.removeRequestEventListener(counter);
        assertEquals(1, sent[0]);
        StubServer.waitFor(() -> Screen.text(party).contains("党章学习资料"));
        assertEquals("党建\n党建要闻\n学习园地\n党员风采\n党章学习资料\n2026-11-15\n", Screen.text(party));
        assertFalse(selected(tabs, 0));
        assertTrue(selected(tabs, 1));

        Screen.clickText(party, "党员风采");
        StubServer.waitFor(() -> Screen.text(party).contains("暂无数据"));
        assertEquals("党建\n党建要闻\n学习园地\n党员风采\n暂无数据\n", Screen.text(party));

        Screen.click(party, R.id.iv_party_build_back);
        assertTrue(party.isFinishing());
    }

    @Test
    public void aTapOrLongPressOnARowWhileItsListIsReplacedIsDropped() throws Exception {
        PartyBuildActivity party = (PartyBuildActivity) openFromMenu();
        View row = ((RecyclerView) party.findViewById(R.id.rv_party_build_content)).getChildAt(0);
        while (shadowOf(party).getNextStartedActivity() != null) ; // the log-in's MainActivity
        // The tab's articles arrive again; until the list is laid out anew its rows have no position.
        party.showContent(new ArrayList<>(party.adapter.getData()));
        row.performClick();
        // A long press on a row with no position reports that it was not handled.
        assertFalse(row.performLongClick());
        assertNull(shadowOf(party).getNextStartedActivity());
    }

    @Test
    public void tappingAnArticleOpensItsPageWithAProgressDialogUntilLoaded() throws Exception {
        Activity party = openFromMenu();
        Screen.clickText(party, "支部开展主题党日活动");
        Intent next = shadowOf(party).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CommonWebWithVideoActivity.class, next).setup().get();
        assertEquals("党建要闻\n", Screen.text(page));
        WebView webView = webView(page);
        assertEquals(ARTICLE, shadowOf(webView).getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Progress below 100 leaves the dialog up. Idling runs any posted work before each check.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(progress.isShowing());
        // At 100 the dialog is dismissed.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        Screen.click(page, R.id.iv_commonweb_video_back);
        assertTrue(page.isFinishing());
    }

    /**
     * Builds the page directly with the title and url extras that the list puts in its intent.
     */
    private static Activity articlePage() {
        return Robolectric.buildActivity(CommonWebWithVideoActivity.class,
                new Intent().putExtra("title", "党建要闻").putExtra("url", ARTICLE)).setup().get();
    }

    @Test
    public void aDocumentLinkDownloadsWithProgressThenOpensInTheFileReaderAndLaterAtOnce() throws Exception {
        Activity page = articlePage();
        WebView webView = webView(page);
        String link = "http://training.example:8089/document/3.pdf";
        String other = "http://training.example:8089/article/4.html";
        // An ordinary page link is handled inside the WebView: true is returned, the address is
        // loaded in place and no activity starts.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(other)));
        assertEquals(other, shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());

        // A document link is also handled, but it opens a download dialog titled "文件下载" instead of
        // loading the page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(link)));
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        assertEquals("文件下载", shadowOf(download).getTitle());
        // The download ends by closing the dialog and starting an ACTION_VIEW intent with the PDF
        // type and the local file.
        StubServer.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertFalse(download.isShowing());
        Intent reader = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reader.getAction());
        assertEquals("application/pdf", reader.getType());
        File file = new File(reader.getData().getPath());
        assertEquals("3.pdf", file.getName());
        // The saved file must match, byte for byte, the file the stub server serves for that
        // address.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/document/3.pdf").toPath()),
                Files.readAllBytes(file.toPath()));

        // The second tap opens the saved file at once. The newest dialog is still the first
        // download's, so no new download dialog was created.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(link));
        assertEquals(file, new File(shadowOf(page).getNextStartedActivity().getData().getPath()));
        assertSame(download, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMissingDocumentLeavesItsProgressDialogWhoseCancelClosesThePage() throws Exception {
        Activity page = articlePage();
        WebView webView = webView(page);
        // A FileDownloader given an empty address only reports "下载地址出错"; the test waits for that
        // toast before going on.
        new FileDownloader(page, "").start();
        StubServer.waitFor(() -> "下载地址出错".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                request("http://training.example:8089/document/0.pdf"));
        ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The missing document fails with the "主机名不识别" toast, and no viewer is started.
        StubServer.waitFor(() -> "主机名不识别".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(download.isShowing());
        // The dialog stays up after the failure, and its positive button both dismisses it and
        // finishes the page.
        download.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(download.isShowing());
        assertTrue(page.isFinishing());
    }

    /**
     * Minimal request for a main-frame GET made by a user gesture. Only getUrl carries data, and
     * the headers are null.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}
