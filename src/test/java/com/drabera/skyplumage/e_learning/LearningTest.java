/*
 * Robolectric tests of the learning list and the reader against the stub server, with PdfRenderer
 * shadowed. They log in through StubServer, open LearningListActivity and wait for its list text.
 * They then check the list contents, paging through an attachment and the share sent back, and the
 * failure path for an attachment that cannot be fetched.
 */
package com.drabera.skyplumage.e_learning;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.e_learning.learning.Learning;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class LearningTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private static Activity openAttachments(String text) throws Exception {
        Activity list = Robolectric.buildActivity(LearningListActivity.class).setup().get();
        // The list loads over the network, so this waits until the given text appears instead of
        // reading the screen at once.
        StubServer.waitFor(() -> Screen.text(list).contains(text));
        return list;
    }

    @Test
    public void attachmentsShowSubjectDateAndShareLearnedOrTheEmptyView() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = openAttachments("B737应急程序");
        String screen = Screen.text(list);
        assertTrue(screen, screen.contains("A320飞行原理\n"));
        // Each item shows its subject, share learned and date on consecutive lines, and one
        // contains call checks all three.
        assertTrue(screen, screen.contains("B737应急程序\n已学习：30%\n2026-12-22\n"));
        assertFalse(screen, screen.contains(list.getString(R.string.list_empty)));

        StubServer.logIn("lisi", "Pass5678");
        // A second user with no attachments must see the empty text; otherwise openAttachments
        // times out.
        openAttachments(list.getString(R.string.list_empty));
    }

    @Test
    public void studyingAnAttachmentShowsItPageByPageAndSendsTheShareRead() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = openAttachments("A320飞行原理");
        Screen.clickText(list, "A320飞行原理");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Learning.class.getName(), intent.getComponent().getClassName());

        ActivityController<Learning> controller = Robolectric.buildActivity(Learning.class, intent).setup();
        Activity learning = controller.get();
        // The progress dialog is read right after setup, while the download is still running.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The page number reaching 1 marks the first page shown after the download, and the dialog
        // must be gone by then.
        StubServer.waitFor(() -> "1".contentEquals(this.<TextView>view(learning, R.id.tv_learning_progress).getText()));
        assertFalse(progress.isShowing());
        assertEquals("4", this.<TextView>view(learning, R.id.tv_learning_total).getText().toString());
        assertTrue(new File(learning.getExternalFilesDir(null), "a1.pdf").length() > 0);

        Screen.type(learning, R.id.tiet_learning_jump, "3");
        // Jumping to page 3 of 4 must update the page number at once, with no waiting.
        Screen.click(learning, R.id.btn_learning_jump);
        assertEquals("3", this.<TextView>view(learning, R.id.tv_learning_progress).getText().toString());

        // Pausing and stopping the reader is expected to send the share read, and after page 3 of
        // 4 the list must show 75%.
        controller.pause().stop();
        list = openAttachments("已学习：75%");

        // Opened again, the file is already there and it opens at the page the share read reached.
        Screen.clickText(list, "A320飞行原理");
        Activity again = Robolectric.buildActivity(Learning.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // With the file already saved, one idle is expected to be enough for the reader to open at
        // the stored page.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("3", this.<TextView>view(again, R.id.tv_learning_progress).getText().toString());
    }

    @Test
    public void anAttachmentThatCannotBeHadClosesTheDialogAndSaysSo() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        // Starts the reader directly with extras the list never supplied, pointing at an
        // attachment named missing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Learning.class)
                .putExtra("id", "missing").putExtra("path", "attachment/missing.pdf");
        Robolectric.buildActivity(Learning.class, intent).setup();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits for the error toast, then checks that the progress dialog was dismissed as well.
        StubServer.waitFor(() -> "错误404".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }

    @SuppressWarnings("unchecked")
    private <T> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
