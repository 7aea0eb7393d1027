/*
 * Drives LoginActivity under Robolectric against the StubServer started once for the class,
 * filling the form through the submit helper. The first test walks one screen through the
 * empty-field checks, a rejected password and a good login, then reads what was saved through
 * PrefsHelper and scans the captured log. The second test flips the two account-type radio buttons
 * and checks which links show. Each test grants permissions before building the activity, because
 * otherwise LoginActivity first starts PermissionActivity, as PermissionTest shows.
 */
package com.drabera.skyplumage.user;

import android.app.Activity;
import android.content.Intent;

import app.security.PrefsHelper;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.main.MainActivity;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /**
     * Each test sets this before calling submit, which reads it.
     */
    private Activity login;

    private void submit(String name, String password) {
        Screen.type(login, R.id.tiet_login_name, name);
        Screen.type(login, R.id.tiet_login_pwd, password);
        Screen.click(login, R.id.btn_login);
    }

    @Test
    public void logInChecksTheFormThenSavesTheSessionAndOpensTheMainScreen() throws Exception {
        StubServer.grantPermissions();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // There is no waitFor here, so the empty-field toasts must already be showing when the
        // click returns; these checks happen on the form before any request is sent.
        submit("", "Pass1234");
        assertEquals(login.getString(R.string.login_hint_empty_id), ShadowToast.getTextOfLatestToast());
        submit("zhangsan", "");
        assertEquals(login.getString(R.string.login_hint_empty_password), ShadowToast.getTextOfLatestToast());

        submit("zhangsan", "wrong");
        StubServer.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // peek leaves any intent queued, and a wrong password must start nothing at all.
        assertNull(shadowOf(login).peekNextStartedActivity());

        submit("zhangsan", "Pass1234");
        StubServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The wait above used peek, so this get still finds the intent and consumes it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(PrefsHelper.getBoolean("isLogin", false));
        assertEquals(32, PrefsHelper.getString("token", "").length());
        assertEquals("ORG001", PrefsHelper.getString("orgNO", ""));
        assertEquals(1, PrefsHelper.getInt("isShow", 0));
        assertEquals("http://training.example:8089/plan/all", PrefsHelper.getString("planUrl", ""));
        // the session token the answer brought is kept out of the system log
        String token = PrefsHelper.getString("token", "");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The log message doubles as the failure text. This scan relies on the length check
            // above, because contains with an empty token would match every entry.
            assertFalse(item.msg, item.msg.contains(token));
        }
    }

    @Test
    public void theRegistrationAndRecoveryLinksShowOnlyForTheHnaType() {
        StubServer.grantPermissions();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(Screen.shows(login, login.getString(R.string.login_registration)));

        Screen.click(login, R.id.rb_login_other);
        assertFalse(Screen.shows(login, login.getString(R.string.login_registration)));
        assertFalse(Screen.shows(login, login.getString(R.string.login_recover)));

        Screen.click(login, R.id.rb_login_hna);
        assertTrue(Screen.shows(login, login.getString(R.string.login_registration)));
        assertTrue(Screen.shows(login, login.getString(R.string.login_recover)));
    }
}
