/*
 * Tests the me screen. open() logs in and waits for a given text, dialog() taps a button and
 * returns the dialog it shows, and submit() fills fields given as id/text pairs, taps OK and
 * returns the resulting toast. Fields left out of a later submit keep their earlier text, which
 * lets the tests resubmit with one field changed. The me field is shared by these helpers, so each
 * test assigns it before using them.
 */
package com.drabera.skyplumage.me;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.security.PrefsHelper;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me screen, for zhoumei, a user seeded for these tests alone (her contacts and password change here). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-h1000dp")
public class MeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private MeActivity me;

    /**
     * The local me hides the field here, so callers assign the returned activity to the field.
     */
    private MeActivity open(String name, String password, String shown) throws Exception {
        StubServer.logIn(name, password);
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        StubServer.waitFor(() -> Screen.text(me).contains(shown));
        while (shadowOf(me).getNextStartedActivity() != null) ; // the log-in's MainActivity
        return me;
    }

    private AlertDialog dialog(int button) {
        Screen.click(me, button);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Fills the dialog's fields (id, text, ...) and taps OK; returns the toast that follows, or null. */
    private String submit(AlertDialog dialog, Object... fields) throws Exception {
        // fields alternates a view id and its text, for example (idA, "x", idB, "y") fills two
        // fields. An odd count runs past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Resetting first stops an earlier toast from ending the wait. The wait also ends when the
        // dialog closes without a toast, and then null is returned.
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.waitFor(() -> ShadowToast.getLatestToast() != null || !dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    private String shown(int id) {
        return ((android.widget.TextView) me.findViewById(id)).getText().toString();
    }

    @Test
    public void meShowsTheProfileChangesMobileEmailAndPasswordThenLogsOut() throws Exception {
        me = open("zhoumei", "Zhou1234", "周梅");
        String screen = Screen.text(me);
        for (String field : new String[]{"登录用户名：zhoumei", "女", "飞行训练部", "学员", "三级", "13800000099", "zhoumei@mail.example"}) {
            assertTrue(screen, screen.contains(field));
        }

        AlertDialog mobile = dialog(R.id.btn_me_change_mobile);
        // A short number is rejected and the dialog stays open, then a wrong current password is
        // rejected. The third submit changes only the password, because the number stays from the
        // previous submit.
        assertEquals("mobile not valid", submit(mobile, R.id.tiet_dialog_change_mobile, "1390000", R.id.tiet_dialog_change_verify_pwd, "Zhou1234"));
        assertTrue(mobile.isShowing());
        assertEquals("当前密码错误", submit(mobile, R.id.tiet_dialog_change_mobile, "13900000099", R.id.tiet_dialog_change_verify_pwd, "wrong"));
        assertTrue(mobile.isShowing());
        submit(mobile, R.id.tiet_dialog_change_verify_pwd, "Zhou1234");
        assertFalse(mobile.isShowing());
        assertEquals("13900000099", shown(R.id.tv_me_mobile));
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing()); // the loading one too

        AlertDialog email = dialog(R.id.btn_me_change_email);
        assertEquals("email not valid", submit(email, R.id.tiet_dialog_change_email, "zhoumei", R.id.tiet_dialog_change_verify_pwd, "Zhou1234"));
        assertTrue(email.isShowing());
        // Only the email is changed; the verify password from the rejected submit is still in its
        // field.
        submit(email, R.id.tiet_dialog_change_email, "zhoumei@mail2.example");
        assertFalse(email.isShowing());
        assertEquals("zhoumei@mail2.example", shown(R.id.tv_me_email));

        AlertDialog cancelled = dialog(R.id.tvm_me_change_pass);
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancel closes the dialog through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.isShowing());

        AlertDialog password = dialog(R.id.tvm_me_change_pass);
        assertEquals("pass not same", submit(password, R.id.tiet_dialog_change_password1, "Zhou5678",
                R.id.tiet_dialog_change_password2, "Zhou8765", R.id.tiet_dialog_change_verify_pwd, "Zhou1234"));
        assertTrue(password.isShowing());
        assertEquals("success", submit(password, R.id.tiet_dialog_change_password2, "Zhou5678"));
        // The success toast arrives before the dialog closes, hence the extra wait.
        StubServer.waitFor(() -> !password.isShowing());

        // the server keeps the changes: a new visit shows them
        me = Robolectric.buildActivity(MeActivity.class).setup().get();
        StubServer.waitFor(() -> Screen.text(me).contains("13900000099\nzhoumei@mail2.example"));

        Screen.click(me, R.id.btn_me_logout);
        StubServer.waitFor(() -> shadowOf(me).peekNextStartedActivity() != null);
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK leaves the log-in screen as the only one in its task, and the stored log-in
        // state and token are reset.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PrefsHelper.getBoolean("isLogin", true));
        assertEquals("TokenIsNotLogin", PrefsHelper.getString("token", ""));

        // the new password is the one that now logs in
        StubServer.logIn("zhoumei", "Zhou5678");
    }

    @Test
    public void usersOfType1CannotChangeTheirAccount() throws Exception {
        me = open("lisi", "Pass5678", "李四");
        // For a type 1 user, the divider and all three change controls are gone, while log-out
        // stays visible.
        for (int id : new int[]{R.id.hor_divider, R.id.btn_me_change_mobile, R.id.btn_me_change_email, R.id.tvm_me_change_pass}) {
            assertEquals(View.GONE, me.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, me.findViewById(R.id.btn_me_logout).getVisibility());
    }
}
