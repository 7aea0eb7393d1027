/*
 * Drives the theory-learning screen against StubServer. Each test logs in, takes the intent the
 * main menu produces and builds the screen from it, then waits for the first tab's articles before
 * checking tabs, thumbnails, taps and the search icon. The server starts once per class, and every
 * test repeats the log-in, so the tests do not depend on their order.
 */
package com.drabera.skyplumage.e_learning;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.partybuild.CommonWebWithVideoActivity;
import com.drabera.skyplumage.partybuild.PartyBuildSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TheoryLearnTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Theory learning as the main menu opens it, once the first tab's articles are shown. */
    private static Activity openTheoryLearning() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        // The assert proves the menu entry routes to TheoryLearnActivity before the same intent is
        // used to build it.
        Intent intent = StubServer.openFromMenu(R.array.title_theory_learning);
        assertEquals(TheoryLearnActivity.class.getName(), intent.getComponent().getClassName());
        Activity learn = Robolectric.buildActivity(TheoryLearnActivity.class, intent).setup().get();
        // Articles arrive asynchronously, so setup() returns before the list is filled.
        StubServer.waitFor(() -> Screen.text(learn).contains("航空气象基础"));
        return learn;
    }

    @Test
    public void theoryLearningShowsOneTabPerMenuEntryAndEachTabsArticles() throws Exception {
        Activity learn = openTheoryLearning();
        String screen = Screen.text(learn);
        // The expected text is newline-joined, so the two tab titles must appear next to each
        // other and in this order.
        assertTrue(screen, screen.contains("理论知识\n安全规章\n"));
        assertTrue(screen, screen.contains("航空气象基础\n2026-12-02\n飞行原理复习\n2026-11-18\n"));
        assertFalse(screen, screen.contains(learn.getString(R.string.theory_learn_nodata)));

        // The thumbnail from the server takes the place of the app icon, which stands in while it loads.
        View row = (View) Screen.find(learn, "航空气象基础").getParent().getParent();
        ImageView thumbnail = row.findViewById(R.id.iv_partyBuild_label);
        int icon = learn.getResources().getDrawable(R.mipmap.app_icon).getIntrinsicWidth();
        // The wait ends once the drawable's intrinsic width differs from the app icon's.
        StubServer.waitFor(() -> thumbnail.getDrawable().getIntrinsicWidth() != icon);

        TabLayout tabs = learn.findViewById(R.id.tab_theory_learn);
        tabs.getTabAt(1).select();
        // The second tab has no articles, so the first tab's article disappearing and the no-data
        // text appearing show that the list was replaced rather than appended to.
        StubServer.waitFor(() -> !Screen.text(learn).contains("航空气象基础"));
        assertTrue(Screen.text(learn).contains(learn.getString(R.string.theory_learn_nodata)));
    }

    @Test
    public void tappingAnArticleOpensItsPageOrItsOuterLink() throws Exception {
        Activity learn = openTheoryLearning();
        Screen.clickText(learn, "航空气象基础");
        Intent page = shadowOf(learn).getNextStartedActivity();
        assertEquals(CommonWebWithVideoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("理论知识", page.getStringExtra("title"));
        // The first article opens its own page. The second is checked only for its url, which
        // points to a different host.
        assertEquals("http://training.example:8089/article/6.html", page.getStringExtra("url"));

        Screen.clickText(learn, "飞行原理复习");
        assertEquals("http://portal.example:8089/article/7.html",
                shadowOf(learn).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theSearchIconOpensTheSearchInLearningMode() throws Exception {
        Activity learn = openTheoryLearning();
        Screen.click(learn, R.id.iv_theory_learn_search);
        Intent search = shadowOf(learn).getNextStartedActivity();
        assertEquals(PartyBuildSearchActivity.class.getName(), search.getComponent().getClassName());
        // getBooleanExtra defaults to false here, so the assert fails if the extra is missing.
        assertTrue(search.getBooleanExtra("isLearn", false));
    }
}
