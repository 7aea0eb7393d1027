/*
 * Drives the training-plan screens against StubServer, which is started once and logged into per
 * test. openPlans builds the tabbed plan screen, waits for its first load, turns the calendar to
 * the test month and keeps the controller so leave can destroy it after each test. Calendar days
 * are found by walking the view tree with reflection, and marks are read from text spans. Other
 * screens are built from the intents the tabs screen records. CalendarProvider serves as the
 * system calendar for the export test; its permission checks make a refused grant observable.
 */
package com.drabera.skyplumage.training;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.training.plan.OtherMemberTrainPlanActivity;
import com.drabera.skyplumage.training.plan.TrainingAllInfoActivty;
import com.drabera.skyplumage.training.plan.TrainingPlanListActivity;
import com.drabera.skyplumage.training.plan.TrainingPlanWithTabActivity;
import com.drabera.skyplumage.training.plan.detail.TrainingPlanDetailActivity;
import com.example.refreshview.CustomRefreshView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Training plans (issue 6): zhangsan has simulator plans on 2026-12-20 and 12-22 and a theory
 * course on 12-22; lisi has one on 12-21.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingPlanTest {

    /**
     * A single server serves every test in the class, so it is started once rather than per test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Kept so leave can destroy the screen; it stays null in tests that never call openPlans,
     * which leave checks for.
     */
    private ActivityController<TrainingPlanWithTabActivity> controller;
    private Activity tabs;

    /** Logs in as zhangsan and opens "training plan" from the menu; the calendar is turned to December 2026. */
    private void openPlans() throws Exception {
        // Logging in comes first because the screen requests plans as soon as it is set up.
        StubServer.logIn("zhangsan", "Pass1234");
        controller = Robolectric.buildActivity(TrainingPlanWithTabActivity.class).setup();
        tabs = controller.get();
        View loading = tabs.findViewById(R.id.base_fragment_loading);
        // Moving the calendar before the loading view hides could show days whose marks have not
        // arrived yet.
        StubServer.waitFor(() -> !loading.isShown());
        ((MaterialCalendarView) tabs.findViewById(R.id.mcv_training_plan_calendar)).setCurrentDate(CalendarDay.from(2026, 11, 1));
        // Runs the posted work from the month change so that days collects the new month's day
        // views.
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void leave() {
        // The tab presenter is one for the screen; leaving the screen releases it.
        if (controller != null) controller.destroy();
    }

    @Test
    public void calendarMarksEachDayThatHasAPlan() throws Exception {
        openPlans();
        // Only days with a plan for the logged-in user are marked; the plan on the 21st belongs to
        // another user.
        assertEquals(Arrays.asList(20, 22), markedDays());
    }

    @Test
    public void tappingADayOpensItsOnePlanOrTheListOfThatDaysPlans() throws Exception {
        openPlans();
        // A day with exactly one plan skips the list and opens that plan's detail, passing its id
        // and type 1 for a simulator plan.
        tapDay(20);
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(TrainingPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("ID"));
        assertEquals(1, detail.getIntExtra("type", 0));

        // Two plans on one day open the list screen instead; both of that day's plans must appear
        // there.
        tapDay(22);
        String list = Screen.text(listOf(shadowOf(tabs).getNextStartedActivity()));
        assertTrue(list, list.contains("2026-12-22 13:00-17:00\n模拟机训练 上海基地 B737 熟练检查"));
        assertTrue(list, list.contains("2026-12-22 08:30-11:30\n理论课程 培训楼301"));

        // A day with no plan for this user still opens the list, but it must show no plan dates.
        tapDay(21);
        assertFalse(Screen.text(listOf(shadowOf(tabs).getNextStartedActivity())).contains("2026-12"));
    }

    @Test
    public void listModeShowsThePlansOpensADetailAndGoesBackToTheCalendar() throws Exception {
        openPlans();
        // The same button switches to list mode here and back to the calendar at the second click
        // below.
        Screen.click(tabs, R.id.btn_training_plan_mode_list);
        String list = Screen.text(tabs);
        assertTrue(list, list.contains("2026-12-20 08:00-12:00\n模拟机训练 北京基地 A320 复训"));
        assertTrue(list, list.contains("2026-12-22 13:00-17:00\n模拟机训练 上海基地 B737 熟练检查"));
        assertTrue(list, list.contains("2026-12-22 08:30-11:30\n理论课程 培训楼301"));

        Screen.clickText(tabs, "理论课程 培训楼301");
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        // The course row opens the detail with type 2, in contrast to type 1 for simulator plans.
        assertEquals("c1", detail.getStringExtra("ID"));
        assertEquals(2, detail.getIntExtra("type", 0));

        Screen.click(tabs, R.id.btn_training_plan_mode_list);
        assertTrue(tabs.findViewById(R.id.mcv_training_plan_calendar).isShown());
        // The marks must survive the round trip through list mode, not only the first draw.
        assertEquals(Arrays.asList(20, 22), markedDays());
    }

    @Test
    public void detailShowsASimulatorPlanWithItsMembersOrACourseWithItsTrainees() throws Exception {
        // The detail screen is built straight from an intent, so only the session is needed, not
        // the tabs screen.
        StubServer.logIn("zhangsan", "Pass1234");
        String simulator = Screen.text(detail("p1", 1));
        assertTrue(simulator, simulator.contains("2026-12-20 08:00-12:00\n基地：北京基地 机位：左座\n\n"
                + "教员 王五 13900000003\n学员 张三 13800000001\n\n模拟机训练 A320 复训"));

        Activity course = detail("c1", 2);
        String theory = Screen.text(course);
        // A course shows its venue, subject, topic and then the trainee list, in that order.
        assertTrue(theory, theory.contains("2026-12-22 08:30-11:30\n培训楼301\n理论课程 A320\n航空气象\n冬季结冰与除冰\n学员："));
        assertTrue(theory, theory.contains("李四\n13800000002\n乘务部"));
        // Tapping a trainee's phone number starts a dial intent carrying that number as a tel URI.
        Screen.clickText(course, "13800000002");
        Intent dial = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        // Without the type extra the screen does not show the plan; a toast reading Error is
        // expected instead.
        Robolectric.buildActivity(TrainingPlanDetailActivity.class, new Intent().putExtra("ID", "p1")).setup();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberSearchRefreshesAndLoadsMoreUntilTheTotal() throws Exception {
        openPlans();
        Screen.click(tabs, R.id.ll_trainingPlan_all);
        // Searching with an empty box only prompts and sends nothing.
        Screen.click(tabs, R.id.tv_trainingSearch_handle);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // 51 trainees are called 学员01 ... 学员51: a page holds 50.
        CustomRefreshView members = tabs.findViewById(R.id.cv_training_search_members);
        RecyclerView rows = members.getRecyclerView();
        Screen.type(tabs, R.id.et_trainingSearch_key, "学员");
        Screen.click(tabs, R.id.tv_trainingSearch_handle);
        // The first page holds 50 of the 51 matches, so the count stops at 50.
        StubServer.waitFor(() -> rows.getAdapter().getItemCount() == 50);
        assertTrue(Screen.text(tabs).contains("学员01\n飞行训练部"));

        // A load-more with an empty box asks for nothing, so the next one still brings page 2.
        Screen.type(tabs, R.id.et_trainingSearch_key, "");
        // Clearing the toasts makes the next assertion prove a new prompt rather than the one from
        // the earlier empty search.
        ShadowToast.reset();
        Screen.clickText(tabs, "点击加载更多");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        Screen.type(tabs, R.id.et_trainingSearch_key, "学员");
        // Scrolling to the last row of the first page triggers the next load, which brings the
        // single remaining match.
        rows.scrollToPosition(49);
        StubServer.waitFor(() -> rows.getAdapter().getItemCount() == 51);
        assertTrue(Screen.text(tabs).contains("没有更多了"));

        // A refresh starts again from page one, dropping the count from 51 back to 50.
        pullToRefresh(members);
        StubServer.waitFor(() -> rows.getAdapter().getItemCount() == 50);
        // The spinner must stop once the reload finishes; otherwise a second pull would be
        // blocked.
        assertFalse(members.getSwipeRefreshLayout().isRefreshing());

        // The results stay across a tab switch; the footer loads the next page too.
        Screen.click(tabs, R.id.ll_trainingPlan_mine);
        Screen.click(tabs, R.id.ll_trainingPlan_all);
        // The view is looked up again after the tab switch to show that the same list, with its 50
        // rows, was kept.
        RecyclerView kept = ((CustomRefreshView) tabs.findViewById(R.id.cv_training_search_members)).getRecyclerView();
        assertEquals(50, kept.getAdapter().getItemCount());
        Screen.clickText(tabs, "点击加载更多");
        StubServer.waitFor(() -> kept.getAdapter().getItemCount() == 51);

        Screen.type(tabs, R.id.et_trainingSearch_key, "无此人");
        Screen.click(tabs, R.id.tv_trainingSearch_handle);
        // A search with no match empties the list and shows the no-data view, rather than leaving
        // the old rows.
        StubServer.waitFor(() -> kept.getAdapter().getItemCount() == 0);
        assertTrue(tabs.findViewById(R.id.tv_training_search_nodata).isShown());

        // The session ends on the server: the search it refuses shows the server's error text.
        StubServer.endSession();
        Screen.type(tabs, R.id.et_trainingSearch_key, "学员");
        Screen.click(tabs, R.id.tv_trainingSearch_handle);
        // The refusal arrives asynchronously, so the test waits for the toast instead of asserting
        // at once.
        StubServer.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // A refused search also clears the rows found before.
        assertEquals(0, kept.getAdapter().getItemCount());
    }

    @Test
    public void tappingAFoundMemberShowsThatMembersPlansOrNoData() throws Exception {
        openPlans();
        Screen.click(tabs, R.id.ll_trainingPlan_all);
        // A member with plans gets a titled list of them, and the no-data view stays hidden.
        Activity lisi = memberPlans("李四");
        String plans = Screen.text(lisi);
        assertTrue(plans, plans.contains("李四的训练计划\n2026-12-21 09:00-11:00\n模拟机训练 北京基地 A320 应急训练"));
        assertFalse(lisi.findViewById(R.id.ll_other_memberPlans_nodata).isShown());

        // A member with no plans gets only the no-data view.
        Activity trainee = memberPlans("学员07");
        assertTrue(trainee.findViewById(R.id.ll_other_memberPlans_nodata).isShown());
        assertFalse(Screen.text(trainee).contains("2026-12"));
    }

    @Test
    public void allPlansPageLoadsWithTheSessionCookie() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity all = Robolectric.buildActivity(TrainingAllInfoActivty.class).setup().get();
        ShadowWebView web = shadowOf((WebView) all.findViewById(R.id.web_content));
        // The web view is handed the all-plans address together with a Cookie header.
        assertEquals("http://training.example:8089/plan/all", web.getLastLoadedUrl());

        // What the web view is served with the cookie it sends, and without it.
        String page = fetch(web.getLastLoadedUrl(), web.getLastAdditionalHttpHeaders().get("Cookie"));
        assertTrue(page, page.contains("张三的全部训练计划"));
        assertTrue(page, page.contains("2026-12-20 08:00-12:00</td><td>模拟机训练 A320 复训</td><td>北京基地"));
        assertTrue(page, page.contains("2026-12-22 08:30-11:30</td><td>理论课程 A320 航空气象</td><td>培训楼301"));
        // Another user's plan must not appear on this user's page.
        assertFalse(page, page.contains("应急训练"));
        // An unknown session id gets the expired-login page instead of plans.
        assertTrue(fetch(web.getLastLoadedUrl(), "MySessionId=none").contains("登录已失效"));
    }

    @Test
    public void exportAsksForTheCalendarAndWritesTheLoadedPlansOnlyOnAGrant() throws Exception {
        // Registered under the calendar authority, so the app's CalendarContract URIs reach this
        // provider; it must exist before export is tapped.
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
        openPlans();

        answerExport(false);
        // Insert checks the permission before creating a table, so a missing events table means no
        // event was ever written.
        assertFalse(calendar.tables.containsKey("/events"));
        // After a refusal the screen stays on the calendar.
        assertTrue(tabs.findViewById(R.id.mcv_training_plan_calendar).isShown());

        answerExport(true);
        // DTSTART is stored in milliseconds and is formatted back to minutes so it can be compared
        // as text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        List<String> events = new ArrayList<>();
        for (ContentValues event : calendar.tables.get("/events")) {
            // Every event must target the calendar the provider was seeded with, id 7, which the
            // app can only learn by querying.
            assertEquals(7, (int) event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
            events.add(format.format(event.getAsLong(CalendarContract.Events.DTSTART)) + " "
                    + event.getAsString(CalendarContract.Events.TITLE) + " "
                    + event.getAsString(CalendarContract.Events.DESCRIPTION));
        }
        // The order is insertion order, the same order list mode shows, which is why the afternoon
        // simulator plan comes before the morning course on the same day.
        assertEquals(Arrays.asList("2026-12-20 08:00 模拟机训练 北京基地", "2026-12-22 13:00 模拟机训练 上海基地",
                "2026-12-22 08:30 理论课程 培训楼301"), events);
    }

    /** Taps export and answers the calendar permission request it starts, as a person would. */
    private void answerExport(boolean grant) {
        // Export does not write at once; it starts the permission library's activity, which makes
        // the real request.
        Screen.click(tabs, R.id.btn_training_plan_export);
        Intent request = shadowOf(tabs).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());
        // Building that activity from the recorded intent lets it issue its permission request,
        // which the shadow then records.
        Activity asking = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        shadowOf(tabs).clearNextStartedActivities(); // the platform's permission dialog
        assertEquals(Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                Arrays.asList(asked.requestedPermissions));
        // The provider checks the application's permissions rather than the results array, so a
        // grant must also be recorded here for its writes to succeed.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        // Each requested permission gets the same answer, one result per name, as the platform
        // returns them.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Runs main-looper work posted up to a second ahead, so anything the answer schedules with
        // a delay finishes before the assertions.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The system's calendar, holding one calendar (id 7); like the platform's, it needs the calendar permissions. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Rows kept per URI path, such as /calendars and /events; tables are created only by the
         * seed or by an insert that passed its permission check.
         */
        final Map<String, List<ContentValues>> tables = new HashMap<>();

        @Override
        public boolean onCreate() {
            // The single seeded calendar has id 7 and no account name.
            ContentValues seven = new ContentValues();
            seven.put(CalendarContract.Calendars._ID, 7);
            tables.put("/calendars", new ArrayList<>(Collections.singletonList(seven)));
            return true;
        }

        /**
         * Mirrors the platform provider's refusal: without the permission, the call throws instead
         * of returning.
         */
        private void require(String permission) {
            if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Permission Denial: requires " + permission);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores projection, selection and order; every row under the URI's path comes back
            // with only its id and account name.
            require(Manifest.permission.READ_CALENDAR);
            MatrixCursor cursor = new MatrixCursor(new String[] {CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME});
            for (ContentValues row : tables.get(uri.getPath())) {
                cursor.addRow(new Object[] {row.get(CalendarContract.Calendars._ID), row.get(CalendarContract.Calendars.ACCOUNT_NAME)});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the row and gives it its 1-based position as its id; a first insert into
            // /calendars, which already holds the seed, gets id 2.
            require(Manifest.permission.WRITE_CALENDAR);
            List<ContentValues> table = tables.computeIfAbsent(uri.getPath(), path -> new ArrayList<>());
            table.add(values);
            values.put(CalendarContract.Calendars._ID, table.size());
            return ContentUris.withAppendedId(uri, table.size());
        }

        /** Deletes by account name, as the permission check removes the calendar it wrote. */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Ignores selection and removes every row whose account name is among the arguments,
            // returning how many went.
            require(Manifest.permission.WRITE_CALENDAR);
            List<ContentValues> table = tables.get(uri.getPath());
            int before = table.size();
            table.removeIf(row -> Arrays.asList(args).contains(row.getAsString(CalendarContract.Calendars.ACCOUNT_NAME)));
            return before - table.size();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Nothing in these tests is expected to update rows, so any update fails loudly.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Waits until a plan date is shown, since the detail loads from the server after setup.
     */
    private Activity detail(String id, int type) throws Exception {
        Activity detail = Robolectric.buildActivity(TrainingPlanDetailActivity.class,
                new Intent().putExtra("ID", id).putExtra("type", type)).setup().get();
        StubServer.waitFor(() -> Screen.text(detail).contains("2026-12"));
        return detail;
    }

    /**
     * Asserts the intent targets the list screen before building it, so a wrong destination fails
     * here rather than as missing text.
     */
    private Activity listOf(Intent intent) {
        assertEquals(TrainingPlanListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TrainingPlanListActivity.class, intent).setup().get();
    }

    /** Searches the name on the "all" tab, taps the found member and opens the screen that asks for. */
    private Activity memberPlans(String name) throws Exception {
        // Matches for the name are fetched asynchronously, so the row is only tapped once the name
        // is shown.
        Screen.type(tabs, R.id.et_trainingSearch_key, name);
        Screen.click(tabs, R.id.tv_trainingSearch_handle);
        StubServer.waitFor(() -> Screen.shows(tabs, name));
        Screen.clickText(tabs, name);
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(OtherMemberTrainPlanActivity.class.getName(), intent.getComponent().getClassName());
        Activity plans = Robolectric.buildActivity(OtherMemberTrainPlanActivity.class, intent).setup().get();
        // Either outcome ends the wait: plan dates for a member with plans, or the no-data view
        // for one without.
        StubServer.waitFor(() -> Screen.text(plans).contains("2026-12")
                || plans.findViewById(R.id.ll_other_memberPlans_nodata).isShown());
        return plans;
    }

    /** Pulls the list down from its top and lets go: the spinner shows and the list refreshes. */
    private void pullToRefresh(CustomRefreshView view) throws Exception {
        // SwipeRefreshLayout only takes over a drag when its list cannot scroll up, so the list is
        // brought to its top first.
        view.getRecyclerView().scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        SwipeRefreshLayout pull = view.getSwipeRefreshLayout();
        long time = SystemClock.uptimeMillis();
        // The finger goes down at y 50 and moves in steps of 100 to 1050, a drag of 1000 pixels,
        // well past the distance that arms a refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 50; y <= 1050; y += 100) {
            pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 1050, 0));
        // Refreshing right after the release shows the drag crossed the trigger distance.
        assertTrue(pull.isRefreshing());
        // The spinner's move into place ends in a drawn frame, which calls the layout's refresh
        // listener; no frames are drawn here, so the listener is called as that frame would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /**
     * Reads the whole body as one string, whatever the status, so a refusal page can be checked as
     * well.
     */
    private static String fetch(String url, String cookie) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Cookie", cookie);
        // Non-200 responses have their body only on the error stream; reading the input stream
        // would throw instead.
        InputStream in = connection.getResponseCode() == 200 ? connection.getInputStream() : connection.getErrorStream();
        try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // Using the start-of-input anchor as delimiter makes the whole stream a single token;
            // an empty body would make next throw.
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** The calendar's shown days of December 2026, each a DayView that the library keeps to itself. */
    private List<TextView> days() {
        List<TextView> days = new ArrayList<>();
        collectDays(tabs.findViewById(R.id.mcv_training_plan_calendar), days);
        return days;
    }

    /**
     * Matches by simple class name because the class cannot be referenced; hidden days and days of
     * adjacent months are skipped.
     */
    private static void collectDays(View view, List<TextView> days) {
        // Without the month check, a leading or trailing day of a neighbouring month with the same
        // number could be picked or counted.
        if (view.getClass().getSimpleName().equals("DayView") && view.isShown() && inDecember(view)) days.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDays(((ViewGroup) view).getChildAt(i), days);
        }
    }

    private static boolean inDecember(View day) {
        try {
            // The class is not public, so even its public getDate needs setAccessible before it
            // can be invoked.
            Method getDate = day.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            CalendarDay date = (CalendarDay) getDate.invoke(day);
            // Months here are zero-based, so 11 is December, the month openPlans turns to.
            return date.getYear() == 2026 && date.getMonth() == 11;
        } catch (ReflectiveOperationException e) {
            // A reflection failure means the library's day view changed; failing the test is
            // clearer than silently counting no days.
            throw new AssertionError(e);
        }
    }

    private List<Integer> markedDays() {
        List<Integer> marked = new ArrayList<>();
        for (TextView day : days()) {
            CharSequence text = day.getText();
            // A day counts as marked when its text carries a background colour span; its text is
            // then parsed as the day number, giving, for example, 20 and 22 in view order.
            if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), BackgroundColorSpan.class).length > 0) {
                marked.add(Integer.valueOf(text.toString()));
            }
        }
        return marked;
    }

    /**
     * Taps the first December day whose text equals the number, then idles so the click's posted
     * work records the started activity.
     */
    private void tapDay(int day) {
        for (TextView view : days()) {
            if (view.getText().toString().equals(String.valueOf(day))) {
                view.performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        // A day that is not shown fails the test instead of silently doing nothing.
        throw new AssertionError("no day " + day);
    }
}
