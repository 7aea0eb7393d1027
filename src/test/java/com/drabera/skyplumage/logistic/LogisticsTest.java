/*
 * Tests the logistics list and detail screens. Hotel, traffic and entry/exit arrangements are
 * merged into one list with a per-kind icon, and the tests cover the empty view, the detail screen
 * for each row, paging with a retry footer after a failed page, and LogisticRepository reporting
 * one error per failed round. Each test logs in as a seeded user whose data decides what is shown,
 * and the server runs once for the class.
 */
package com.drabera.skyplumage.logistic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.logistic.detail.LogisticDetailActivity;
import com.drabera.skyplumage.main.MainActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-w360dp-h800dp")
public class LogisticsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private static Activity openFromMenu() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.clickText(main, "后勤保障");
        // The main screen only records the started intent, so it is taken here and built into the
        // list activity with its extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LogisticListActivity.class, next).setup().get();
    }

    private static int icon(RecyclerView rv, int position) {
        ImageView label = rv.getChildAt(position).findViewById(R.id.iv_message_label);
        // Compares the resource id the drawable was created from, which tells the label icons
        // apart without comparing pixels.
        return shadowOf(label.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void logisticsListMergesHotelTrafficAndEntryExitRows() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = openFromMenu();
        // The footer's no-more text is drawn last, so it shows that every page has arrived.
        StubServer.waitFor(() -> Screen.text(list).contains("没有更多..."));

        assertEquals("后勤保障\n"
                + "酒店安排\n2026-12-19到2026-12-22在机场宾馆\n"
                + "交通安排\n2026-12-19 14:30从首都机场T2出发到机场宾馆\n"
                + "车辆进场安排\n08:00从北京基地出发到培训中心\n"
                + "车辆退场安排\n14:00从培训中心出发到北京基地\n"
                + "没有更多...\n", Screen.text(list));
        RecyclerView rv = list.findViewById(R.id.rv_list_activity);
        assertEquals(R.mipmap.icon_hotel_label, icon(rv, 0));
        assertEquals(R.mipmap.icon_traffic_label, icon(rv, 1));
        assertEquals(R.mipmap.icon_entry_exit_label, icon(rv, 2));
        // Entry and exit rows share one icon, while hotel and traffic each have their own.
        assertEquals(R.mipmap.icon_entry_exit_label, icon(rv, 3));
        assertFalse(list.findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void aPersonWithNoArrangementsSeesTheEmptyView() throws Exception {
        StubServer.logIn("lisi", "Pass5678");
        Activity list = openFromMenu();
        StubServer.waitFor(() -> list.findViewById(R.id.ll_empty).isShown());
        assertEquals("后勤保障\n暂无数据\n", Screen.text(list));
        // With no arrangements, the empty view replaces the whole swipe-refresh list, not just its
        // rows.
        assertFalse(list.findViewById(R.id.srl_list_activity).isShown());
    }

    @Test
    public void tappingARowShowsThatArrangement() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = openFromMenu();
        StubServer.waitFor(() -> Screen.text(list).contains("没有更多..."));
        String[][] rows = {
                {"酒店安排", "您参加的训练酒店安排为：机场宾馆\n\n住宿日期范围：2026-12-19 - 2026-12-22\n\n地址：机场路8号"
                        + "\n\n前台电话：010-66660001\n\n酒店简介：含早餐"},
                {"交通安排", "您参加的训练交通安排为\n\n接送时间为：2026-12-19 14:30\n\n出发地点：首都机场T2\n\n目的地点：机场宾馆"},
                {"车辆进场安排", "您参加的训练车辆进场安排为\n\n姓名：张三\n\n参训角色：学员\n\n类型：进场\n\n发车日期：2026-12-19"
                        + "\n\n发车时间：08:00\n\n发车地点：北京基地\n\n到达地点：培训中心\n\n备注：携带证件"},
                {"车辆退场安排", "您参加的训练车辆退场安排为\n\n姓名：张三\n\n参训角色：学员\n\n类型：退场\n\n发车日期：2026-12-22"
                        + "\n\n发车时间：14:00\n\n发车地点：培训中心\n\n到达地点：北京基地\n\n备注："}};
        // Rows are tapped in list order from the same list screen. Each detail must show only its
        // title and that row's text, so an extra or missing field breaks the exact match.
        for (String[] row : rows) {
            Screen.clickText(list, row[0]);
            Intent next = shadowOf(list).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity(LogisticDetailActivity.class, next).setup().get();
            StubServer.waitFor(() -> Screen.text(detail).contains(row[1]));
            assertEquals("后勤详情\n" + row[0] + "\n" + row[1] + "\n", Screen.text(detail));
        }
    }

    /** The session ends on the server while the list is open: the next page fails, and after a new log-in the retry loads it. */
    @Test
    public void aFailedPageShowsTheFootersRetryWhichLoadsItAgain() throws Exception {
        StubServer.logIn("qianqi", "Pass3010");
        Activity list = openFromMenu();
        StubServer.waitFor(() -> Screen.text(list).contains("训练中心1号楼"));
        RecyclerView rv = list.findViewById(R.id.rv_list_activity);
        // Ending the session after the first page has loaded makes only the next page's request
        // fail.
        StubServer.endSession();

        // Scrolling far past the end requests the next page. The footer shows the loading text
        // with a running spinner before the failed answer arrives.
        rv.scrollBy(0, 100000);
        ImageView spinner = list.findViewById(R.id.iv_loading_progress);
        assertTrue(Screen.text(list).endsWith("训练中心10号楼\n正在加载...\n"));
        assertTrue(((Animatable) spinner.getDrawable()).isRunning());
        StubServer.waitFor(() -> Screen.text(list).endsWith("加载失败...点击重试\n"));

        // Logging in again before the retry lets the repeated request succeed. isLoading turning
        // false marks it done, and the second scroll brings the new last row and the no-more
        // footer into view.
        StubServer.logIn("qianqi", "Pass3010");
        Screen.clickText(list, "加载失败...点击重试");
        StubServer.waitFor(() -> !((LogisticListPresenter) ((LogisticListActivity) list).presenter).isLoading());
        rv.scrollBy(0, 100000);
        assertTrue(Screen.text(list).endsWith("训练中心10号楼\n酒店安排\n2026-12-11到2026-12-12在训练中心11号楼\n没有更多...\n"));
    }

    /** The session ends on the server: all three answers of a round fail, and only the first failure is reported. */
    @Test
    public void aRoundWhoseAnswersFailReportsOneError() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        StubServer.endSession();
        // A one-element array lets the anonymous callback count into a local variable.
        int[] errors = {0};
        LogisticRepository.loadAll(0, new LogisticRepository.LogisticCallback() {
            @Override
            public void onSuccess(JSONObject hotel, JSONObject traffic, JSONObject entryandexit) {
            }

            @Override
            public void onError(VolleyError error) {
                errors[0]++;
            }
        });
        // Waiting for all three failed answers before reading the count means any second error
        // report would already have been counted.
        StubServer.waitForLogIns(3);
        assertEquals(1, errors[0]);
    }
}
