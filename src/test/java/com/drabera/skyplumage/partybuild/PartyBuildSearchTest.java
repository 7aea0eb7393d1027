/*
 * Robolectric test of the keyword search screen that the party-building and theory-learning menu
 * items open. Each search is reached from the main menu through the item's list screen and its
 * search icon, and the resulting intent selects the search mode. The test types a key, runs it
 * with the button or the keyboard action, and waits for the progress dialog to close. It checks
 * results, the empty-key toast, the five-entry newest-first history that survives a new activity,
 * tapping a history entry, clearing the history, and that each mode keeps its own history.
 */
package com.drabera.skyplumage.partybuild;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class PartyBuildSearchTest {

    /**
     * Screen text of an empty search in party mode with no history: title, hint and button.
     */
    private static final String PARTY = "党建搜索\n请输入搜索内容\n搜索\n";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Opens the menu item's screen and taps its search icon; returns the search screen's intent. */
    @SuppressWarnings("unchecked")
    private static Intent searchFromMenu(String item, int searchIcon) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rv_list_activity)).scrollBy(0, 10000);
        Screen.clickText(main, item);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The target class is read from the intent, so the same helper serves whichever list
        // screen the menu item opens.
        Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(screen, next).setup().get();
        Screen.click(list, searchIcon);
        return shadowOf(list).getNextStartedActivity();
    }

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(PartyBuildSearchActivity.class, intent).setup().get();
    }

    private static void type(Activity search, String key) {
        Screen.type(search, R.id.et_partybuild_search_key, key);
        // Runs the main-looper work posted by the text change, so reactions such as showing the
        // history for an empty field are applied before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void search(Activity search, String key) throws Exception {
        type(search, key);
        Screen.click(search, R.id.tv_partybuild_search_handle);
        // The progress dialog closing marks the search request as answered, and only then are the
        // results checked.
        StubServer.waitFor(() -> !((PartyBuildSearchActivity) search).progressDialog.isShowing());
    }

    @Test
    public void searchByTitleKeepsTheFiveNewestKeywordsOfEachMode() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Intent partyMode = searchFromMenu("党建", R.id.iv_party_build_search);
        Activity search = open(partyMode);
        assertEquals(PARTY, Screen.text(search));

        // An empty field is refused with a toast and starts no search.
        Screen.click(search, R.id.tv_partybuild_search_handle);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The spaces stay in the field as typed, while the results match the key "学习".
        search(search, " 学习 ");
        assertEquals("党建搜索\n 学习 \n搜索\n学习贯彻全会精神\n2026-11-20\n党章学习资料\n2026-11-15\n", Screen.text(search));

        type(search, "党");
        ((EditText) search.findViewById(R.id.et_partybuild_search_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubServer.waitFor(() -> !((PartyBuildSearchActivity) search).progressDialog.isShowing());
        assertEquals("党建搜索\n党\n搜索\n支部开展主题党日活动\n2026-12-05\n党章学习资料\n2026-11-15\n", Screen.text(search));

        for (String key : new String[]{"会", "资料", "活动", "飞行"}) search(search, key);
        assertEquals("党建搜索\n飞行\n搜索\n暂无数据\n", Screen.text(search));
        type(search, "");
        // Six keys were searched in all: 学习, 党, 会, 资料, 活动, 飞行. Only the five newest are kept,
        // newest first, so 学习 has dropped out.
        String history = "飞行\n活动\n资料\n会\n党\n清空搜索记录\n";
        assertEquals(PARTY + history, Screen.text(search));

        // A fresh activity in the same mode shows the same history, so the history outlives the
        // activity that recorded it.
        Activity again = open(partyMode);
        assertEquals(PARTY + history, Screen.text(again));
        // Tapping a history entry runs it as a search.
        Screen.clickText(again, "资料");
        StubServer.waitFor(() -> !((PartyBuildSearchActivity) again).progressDialog.isShowing());
        assertEquals(PARTY + "党章学习资料\n2026-11-15\n", Screen.text(again));

        // The theory-learning mode starts with an empty history of its own, even though party mode
        // has entries.
        Activity learn = open(searchFromMenu("理论学习", R.id.iv_theory_learn_search));
        assertEquals("理论学习搜索\n请输入搜索内容\n搜索\n", Screen.text(learn));
        search(learn, "飞行");
        assertEquals("理论学习搜索\n飞行\n搜索\n飞行原理复习\n2026-11-18\n", Screen.text(learn));

        // The field is emptied first so that the history and its clear link are shown.
        type(again, "");
        Screen.click(again, R.id.tv_partybuild_his_clear);
        assertEquals(PARTY, Screen.text(again));
        // The cleared history stays empty in a new party-mode activity.
        assertEquals(PARTY, Screen.text(open(partyMode)));
        type(learn, "");
        // Clearing party mode's history left this mode's single entry in place.
        assertEquals("理论学习搜索\n请输入搜索内容\n搜索\n飞行\n清空搜索记录\n", Screen.text(learn));
    }
}
