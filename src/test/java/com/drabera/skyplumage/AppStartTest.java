/*
 * Robolectric test that gets the launcher activity from the package manager instead of naming it,
 * starts it, prints every shown text, and checks that the login name hint, the password hint and
 * the login button text appear.
 */
package com.drabera.skyplumage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher activity that the manifest names, through BaseApplication, shows the
 * login form. The README's start command runs this test, which prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class; start() returns at once if port 8083 already answers.
        StubServer.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheLoginForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the screen is laid out before its
        // text is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        String screen = Screen.text(activity);
        System.out.println("---- " + launcher.getSimpleName() + " shows:\n" + screen + "----");
        String[] form = {context.getString(R.string.login_name_hint), context.getString(R.string.login_pwd_hint),
                context.getString(R.string.login_button)};
        // The whole screen is passed as the failure message, so a missing text is reported
        // together with what was actually shown.
        for (String text : form) assertTrue(screen, screen.contains(text));
    }
}
