/*
 * Registers a new account through the two pager pages of RegistrationActivity against StubServer.
 * Page one checks the mobile number, starts the code countdown and takes the code StubServer kept
 * for that number. Page two sets a user id and password, after which MainActivity must start with
 * a 32-character token saved through PrefsHelper. The test ends by calling StubServer.logIn with
 * the new credentials.
 */
package com.drabera.skyplumage.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import app.security.PrefsHelper;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.main.MainActivity;
import com.drabera.skyplumage.user.registration.RegistrationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void registerWithAVerifiedMobileLogsTheNewUserIn() throws Exception {
        Activity reg = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        Button getCode = reg.findViewById(R.id.btn_registration1_get_verify);
        // The original label is kept so it can be compared after the rejected number, showing that
        // no countdown started.
        String getCodeText = getCode.getText().toString();

        Screen.type(reg, R.id.tiet_registration1_mobile, "12912345678");
        Screen.click(reg, R.id.btn_registration1_get_verify);
        // This is checked straight after the click: the rejected number gets a toast at once, and
        // the button stays enabled with its original label. The two numbers differ only in their
        // second digit.
        assertEquals(reg.getString(R.string.reg_invalid_mobile), ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());
        assertEquals(getCodeText, getCode.getText().toString());

        Screen.type(reg, R.id.tiet_registration1_mobile, "13912345678");
        Screen.click(reg, R.id.btn_registration1_get_verify);
        assertFalse(getCode.isEnabled());
        // Right after a valid number the button is disabled and its label begins at 60, before the
        // answer about the code is awaited.
        assertTrue(getCode.getText().toString().startsWith("60"));
        StubServer.waitFor(() -> reg.getString(R.string.reg_code_send).equals(ShadowToast.getTextOfLatestToast()));

        Screen.type(reg, R.id.tiet_registration1_verify, StubServer.lastCode("13912345678"));
        Screen.click(reg, R.id.btn_registration1_submit);
        ViewPager pager = reg.findViewById(R.id.fsp_static_pager_activity);
        StubServer.waitFor(() -> pager.getCurrentItem() == 1);

        Screen.type(reg, R.id.tiet_registration2_id, "wangxiao");
        Screen.type(reg, R.id.tiet_registration2_password, "Secret99");
        Screen.click(reg, R.id.btn_registration2_submit);
        StubServer.waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // This is the same saved login state that LoginTest checks, here set by registration
        // without passing through LoginActivity.
        assertTrue(PrefsHelper.getBoolean("isLogin", false));
        assertEquals(32, PrefsHelper.getString("token", "").length());

        StubServer.logIn("wangxiao", "Secret99");
    }
}
