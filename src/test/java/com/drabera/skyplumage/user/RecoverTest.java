/*
 * Runs password recovery end to end on RecoverActivity against StubServer. It asks for a code,
 * types the code StubServer kept for the account, moves to the second pager page, sets a new
 * password and lands on LoginActivity. That login screen is built from the returned intent and
 * must reject the old password. The test ends by calling StubServer.logIn with the new one.
 */
package com.drabera.skyplumage.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.user.login.LoginActivity;
import com.drabera.skyplumage.user.recover.RecoverActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecoverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void aNewPasswordSetWithTheCodeReplacesTheOldOne() throws Exception {
        Activity recover = Robolectric.buildActivity(RecoverActivity.class).setup().get();
        Screen.type(recover, R.id.tiet_recover1_id, "zhaoliu");
        Screen.click(recover, R.id.btn_recover1_get_verify);
        StubServer.waitFor(() -> recover.getString(R.string.recover_code_send).equals(ShadowToast.getTextOfLatestToast()));

        Screen.type(recover, R.id.tiet_recover1_verify, StubServer.lastCode("zhaoliu"));
        Screen.click(recover, R.id.btn_recover1_submit);
        ViewPager pager = recover.findViewById(R.id.fsp_static_pager_activity);
        // Page 1 holds the new-password field used next. The switch follows a request, so it is
        // awaited rather than asserted.
        StubServer.waitFor(() -> pager.getCurrentItem() == 1);

        Screen.type(recover, R.id.tiet_recover2_password, "New12345");
        Screen.click(recover, R.id.btn_recover2_submit);
        StubServer.waitFor(() -> shadowOf(recover).peekNextStartedActivity() != null);
        // This is read after the wait on the started activity, so the success toast must have
        // shown no later than the switch back to login.
        assertEquals(recover.getString(R.string.recover_success), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(recover).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Permissions are granted before the login screen is built so that it opens the form and
        // not PermissionActivity.
        StubServer.grantPermissions();
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Screen.type(login, R.id.tiet_login_name, "zhaoliu");
        Screen.type(login, R.id.tiet_login_pwd, "Old12345");
        Screen.click(login, R.id.btn_login);
        StubServer.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        StubServer.logIn("zhaoliu", "New12345");
    }
}
