/*
 * Tests the main screen against StubServer: the menu and stored user, per-user menu items, the
 * update dialog with its download and install, forced updates, the notice banner and the
 * back-press rules. open() logs in and registers a finished-request listener on the app's shared
 * Volley queue. It then waits until the user and version answers have arrived, plus the banner's
 * answer when one is asked for. @After removes the listener so the next test's count starts clean.
 */
package com.drabera.skyplumage.main;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ads.AnimDialog;
import app.api.ApiConstants;
import app.security.PrefsHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.base.BaseApplication;
import com.drabera.skyplumage.e_learning.TheoryLearnActivity;
import com.drabera.skyplumage.guide.GuideActivity;
import com.drabera.skyplumage.logistic.LogisticListActivity;
import com.drabera.skyplumage.me.MeActivity;
import com.drabera.skyplumage.partybuild.CommonWebWithVideoActivity;
import com.drabera.skyplumage.partybuild.PartyBuildActivity;
import com.drabera.skyplumage.questionnaire.QuestionListActivity;
import com.drabera.skyplumage.settings.SettingsActivity;
import com.drabera.skyplumage.training.plan.TrainingAllInfoActivty;
import com.drabera.skyplumage.training.plan.TrainingPlanWithTabActivity;
import com.drabera.skyplumage.training.record.TrainingRecordListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h1000dp")
public class MainScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Every request finished on the shared queue is added here, whichever screen sent it. JUnit
     * builds a new instance per test, so each test gets a fresh list.
     */
    private final List<Request<?>> answered = new ArrayList<>();
    private final RequestQueue.RequestFinishedListener<Object> listener = answered::add;

    @After
    public void stopCounting() {
        // The queue is static on BaseApplication, so a listener left on it would keep filling an
        // earlier test's list.
        BaseApplication.requestQueue.removeRequestFinishedListener(listener);
    }

    /** Logs in and opens the main screen; returns once its user and version answers are in. */
    private MainActivity open(String name, String password, boolean banner) throws Exception {
        StubServer.logIn(name, password);
        BaseApplication.requestQueue.addRequestFinishedListener(listener);
        // bannerLoaded true means the banner counts as already fetched, so setting it to !banner
        // decides whether this screen requests one. That is why the wait expects 3 answers with a
        // banner and 2 without.
        ApiConstants.bannerLoaded = !banner;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServer.waitFor(() -> answered.size() == (banner ? 3 : 2));
        while (shadowOf(main).getNextStartedActivity() != null) ; // the log-in's MainActivity
        return main;
    }

    private Intent tap(MainActivity main, int item) {
        RecyclerView rv = main.findViewById(R.id.rv_list_activity);
        // Adapter position 0 is not a menu item, so menu item i sits at position i + 1; for
        // example, item 0 is at position 1.
        rv.findViewHolderForAdapterPosition(item + 1).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void mainScreenShowsTheMenuStoresTheUserAndOpensEachItem() throws Exception {
        MainActivity main = open("zhangsan", "Pass1234", false);

        String screen = Screen.text(main);
        assertTrue(screen, screen.startsWith(main.getString(R.string.app_name) + "\nV2.8\n培训计划\n"));
        assertTrue(screen, screen.endsWith("交通指南\n全部计划\n党建\n"));
        assertEquals("1001", PrefsHelper.getString("userID", ""));
        assertEquals(0, PrefsHelper.getInt("userType", -1));
        assertEquals("张三", PrefsHelper.getString("userName", ""));
        // the installed version is the server's: no update dialog
        assertNull(ShadowDialog.getLatestDialog());

        // The array must follow the menu order, because the i-th class is what tapping item i
        // starts.
        Class<?>[] screens = {TrainingPlanWithTabActivity.class, LogisticListActivity.class, TheoryLearnActivity.class,
                TrainingRecordListActivity.class, QuestionListActivity.class, MeActivity.class, SettingsActivity.class,
                GuideActivity.class, TrainingAllInfoActivty.class, PartyBuildActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), tap(main, i).getComponent().getClassName());
        }
    }

    @Test
    public void withoutIsShowTheAllPlansItemIsLeftOutAndLaterItemsMoveUp() throws Exception {
        MainActivity main = open("lisi", "Pass5678", false);

        String screen = Screen.text(main);
        assertTrue(screen, screen.endsWith("交通指南\n党建\n"));
        assertEquals(1, PrefsHelper.getInt("userType", -1));
        // With the all-plans item gone, party-build moves up from index 9 to index 8.
        assertEquals(PartyBuildActivity.class.getName(), tap(main, 8).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichDownloadsTheApkAndInstallsItThroughTheFileProvider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Lowering the installed versionName below the server's makes the version check offer an
        // update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.7";
        // FileProvider keeps the folders it found first, and each test has folders of its own
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        MainActivity main = open("zhangsan", "Pass1234", false);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.update_content), message(dialog));
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, which logs out and shows the download progress
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.getBoolean("isLogin", true));
        assertEquals(main.getString(R.string.app_update_loading),
                shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getTitle());

        // The screen finishes once the download is done and the install intent has been started.
        StubServer.waitFor(main::isFinishing);
        // the package waits in the app's own folder, not in shared storage
        assertTrue(new File(app.getExternalFilesDir(null), "skyplumage.apk").isFile());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is a content uri from the app's FileProvider, not a file path.
        assertEquals("com.drabera.skyplumage.fileProvider", install.getData().getAuthority());
        // what the provider serves is the file the server sent (left open: closing it needs java.io opened)
        InputStream apk = app.getContentResolver().openInputStream(install.getData());
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/files/apk/skyplumage.apk"));
        // The buffer is one byte larger than the expected file. For an N-byte file, read must
        // return exactly N, so no extra bytes are served.
        byte[] got = new byte[served.length + 1];
        assertEquals(served.length, apk.read(got));
        assertArrayEquals(served, Arrays.copyOf(got, served.length));
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() throws Exception {
        MainActivity main = open("zhangsan", "Pass1234", false);
        ((MainPresenter) main.presenter).showUpdateDialog("http://server.example:8083/apk/skyplumage.apk", 2);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.update_content_force), message(dialog));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void theBannerShowsTheNoticesASecondAfterLoadingOpensTheTappedOneAndClosesOnBack() throws Exception {
        MainActivity main = open("zhangsan", "Pass1234", true);
        MainPresenter presenter = (MainPresenter) main.presenter;
        assertFalse(presenter.hasBanner());
        // The banner appears only after the main looper's clock has moved one second, so it is
        // absent before the idle.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(presenter.hasBanner());

        ViewPager pager = main.getWindow().getDecorView().findViewById(R.id.viewPager);
        // Two notices give two pages, and the indicator is shown for them.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.getWindow().getDecorView().findViewById(R.id.indicator).getVisibility());
        View page = pager.getChildAt(0);
        // Each page loads its image asynchronously. The loading view going away while the error
        // view stays gone means the image arrived.
        StubServer.waitFor(() -> page.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, page.findViewById(R.id.error_view).getVisibility());

        page.findViewById(R.id.image_adver_content).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebWithVideoActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("通知公告", web.getStringExtra("title"));
        assertEquals("http://portal.example:8089/article/1.html", web.getStringExtra("url"));

        // This back press closes the banner and does not count toward leaving.
        main.onBackPressed();
        assertFalse(presenter.hasBanner());
        assertFalse(main.isFinishing());

        // once per process: the next main screen asks for no banner
        answered.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        StubServer.waitFor(() -> answered.size() == 2);
        // Sleeping and then idling gives any late banner request time to finish. The count staying
        // at 2 shows that none was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, answered.size());
    }

    @Test
    public void leavingBeforeTheBannerShowsKeepsItAway() throws Exception {
        MainActivity main = open("zhangsan", "Pass1234", true);
        // Two presses finish the screen before the banner's delay runs out, and idling past that
        // delay must then add no banner view.
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(main.getWindow().getDecorView().findViewWithTag(AnimDialog.TAG));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheMainScreen() throws Exception {
        MainActivity main = open("zhangsan", "Pass1234", false);

        main.onBackPressed();
        assertEquals(main.getString(R.string.main_press_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Waiting longer than two seconds lets the first press expire. The next press only warns
        // again, and a third press inside the new window finishes the screen.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
