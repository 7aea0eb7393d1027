/*
 * Runs the Node stub server once per JVM and drives the app against it. start() is idempotent: it
 * checks port 8083, and otherwise launches the script with its output sent to
 * target/stub-server.log and polls that log until it says listening. The other helpers read the
 * same log for codes and log in through the real LoginActivity. They rely on waitFor, which idles
 * the main looper until a condition holds, because network answers arrive on other threads.
 */
package com.drabera.skyplumage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.main.MainActivity;
import com.drabera.skyplumage.me.AccountApi;
import com.drabera.skyplumage.user.login.LoginActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server replacement in stubs/server once for the test JVM, and waits for its answers.
 */
public final class StubServer {

    private static final File LOG = new File("target/stub-server.log");

    private StubServer() {
    }

    public static synchronized void start() throws Exception {
        // A server already answering on the port is reused, so repeated calls start no second
        // process.
        if (listening()) return;
        Process process = new ProcessBuilder("node", "stubs/server/server.js")
                .redirectErrorStream(true).redirectOutput(LOG).start();
        // The shutdown hook destroys the child process when the JVM exits, which frees the port.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 seconds for the word listening in the log, checking every 50 ms; on
        // timeout the exception carries the log, so the server's own error shows.
        while (!log().contains("listening")) {
            if (System.currentTimeMillis() > end) throw new IllegalStateException(log());
            Thread.sleep(50);
        }
    }

    private static boolean listening() {
        // A successful connect means something is listening; any failure, refused or otherwise,
        // counts as not listening.
        try (Socket socket = new Socket("127.0.0.1", 8083)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String log() throws Exception {
        // A missing log reads as empty, so the start loop and lastCode find no match instead of
        // failing.
        return LOG.exists() ? new String(Files.readAllBytes(LOG.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** The last verification code the server wrote to its log for the given mobile or user name. */
    public static String lastCode(String key) throws Exception {
        // Every match is read and the last one is kept: with " u vcode=1111" and then " u
        // vcode=2222" in the log, key u gives 2222, and null if nothing matches. The leading space
        // keeps a longer key such as xu from matching.
        Matcher m = Pattern.compile(" " + Pattern.quote(key) + " vcode=(\\d+)").matcher(log());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Logs in through the login screen, as a person would; returns once it asks for MainActivity. */
    public static void logIn(String userName, String password) throws Exception {
        start();
        grantPermissions();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue
        // and the wait below sees only what the log-in starts.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens asked for before this log-in are not its answer
        }
        Screen.type(login, R.id.tiet_login_name, userName);
        Screen.type(login, R.id.tiet_login_pwd, password);
        Screen.click(login, R.id.btn_login);
        waitFor(() -> {
            // peek rather than get, so the MainActivity intent stays queued for the caller to
            // read.
            Intent next = shadowOf(login).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
    }

    /** Taps a main menu entry once the main screen has the user's info; returns the intent it starts. */
    public static Intent openFromMenu(int titleArray) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !main.findViewById(R.id.loading_list_activity).isShown());
        // Matches the entry at index 1 of the title array, which MultiLanguageTextView shows under
        // a non-Chinese locale.
        Screen.clickText(main, main.getResources().getStringArray(titleArray)[1]);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Ends the session on the server, as a log-out elsewhere would; the app keeps its token. */
    public static void endSession() throws InterruptedException {
        // A one-element array lets the anonymous callback set a flag that the lambda below reads.
        boolean[] ended = {false};
        AccountApi.logout(new ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                ended[0] = true;
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
        // onError leaves the flag false, so a failed logout ends in waitFor's timeout.
        waitFor(() -> ended[0]);
    }

    /** Waits until the app has sent the person to log in the given number of times: once for each answer that found the session ended. */
    public static void waitForLogIns(int times) throws InterruptedException {
        int[] logIns = {0};
        waitFor(() -> {
            // Each poll drains the application's started-activity queue and counts only
            // LoginActivity intents; since they are consumed, the count builds up across polls.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(LoginActivity.class.getName())) logIns[0]++;
            }
            // The check is for exact equality, so if the count passes the target between polls,
            // the wait times out instead of succeeding.
            return logIns[0] == times;
        });
    }

    /** The permissions LoginActivity asks for, granted as a person would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 15 seconds, idling the main looper before each check so
        // posted callbacks have run.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
