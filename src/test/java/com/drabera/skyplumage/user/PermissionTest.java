/*
 * Checks how LoginActivity handles runtime permissions through the PermissionActivity it launches.
 * The first test skips StubServer.grantPermissions and plays that activity itself. It answers the
 * request with every permission refused and expects a settings dialog whose negative button
 * finishes the login screen. The second test shows that granted permissions start nothing. It then
 * denies only the camera with a rationale pending, and expects a reopen dialog whose positive
 * button launches PermissionActivity again.
 */
package com.drabera.skyplumage.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.user.login.LoginActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * Reads the title from appcompat's alertTitle view, so it works only on support-library
     * AlertDialogs that have a title. A missing view gives a NullPointerException.
     */
    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void refusedPermissionsLeadToTheSettingsDialogWhoseCancelEndsTheApp() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());

        // Building PermissionActivity from LoginActivity's intent lets it issue the real request,
        // which Robolectric records instead of prompting.
        Activity asking = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission comes back
        // refused.
        java.util.Arrays.fill(refused, -1);
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // Advances the main looper by a second so that work posted after the result runs before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(login.getString(R.string.permission_setting_title), title(dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }

    @Test
    public void grantedPermissionsAskNothingAndARationaleShowsTheReopenDialog() {
        StubServer.grantPermissions();
        Activity granted = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(granted).getNextStartedActivity());
        // With everything granted there is also no dialog, so neither path of the first test is
        // taken.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(granted.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // A fresh activity is built so that setup sees the changed permission state; the earlier
        // one started with everything granted.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.permission_reopen_title), title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
