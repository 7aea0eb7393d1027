/*
 * Robolectric tests of the feedback screen reached from the questionnaire list. Pictures are added
 * through the source dialog from the gallery or the camera, and the test answers the picker's
 * result itself. Each thumbnail opens a preview activity that deletes the picture and returns its
 * result to the feedback screen. The feedback field is shared by the helpers and set by
 * openFeedback, which each test must call first. The tests cover the five-picture limit, deleting
 * the right picture after earlier deletions, a file name without a dot, and sending text with
 * pictures after the empty-text toast.
 */
package com.drabera.skyplumage.questionnaire;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.questionnaire.feedback.FBPicPreviewActivity;
import com.drabera.skyplumage.questionnaire.feedback.FeedbackActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    private Activity feedback;

    /** Feedback as the questionnaire list's link opens it. */
    private void openFeedback() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        // FileProvider keeps the folders it found first, and each test has folders of its own
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        Activity list = Robolectric.buildActivity(QuestionListActivity.class).setup().get();
        Screen.click(list, R.id.tv_question_list_feedback);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper after the click, so the dialog's posted click handling has run before
     * the caller checks anything.
     */
    private static void choose(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap addPicture(boolean camera) throws Exception {
        return addPicture(camera, ".jpg");
    }

    /** Adds a picture from the gallery (a file with that ending) or the camera, as ImagePicker offers them; returns its thumbnail. */
    private Bitmap addPicture(boolean camera, String ending) throws Exception {
        Screen.click(feedback, R.id.image_question_feedback_addMore);
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The source list has the gallery at position 0 and the camera at position 1.
        int item = camera ? 1 : 0;
        sources.performItemClick(sources.getAdapter().getView(item, null, sources), item, item);
        // The picker is started for a result, which receiveResult answers below as the system
        // would.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File image = File.createTempFile("picked", ending);
        image.deleteOnExit();
        // Writes a real 60 by 80 JPEG so that the screen can decode it into a thumbnail bitmap.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "jpg", image);
        if (camera) {
            // the camera writes its picture through the uri that it is granted (left open: closing
            // it needs java.io opened)
            Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertTrue((pick.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
            Files.copy(image.toPath(), feedback.getContentResolver().openOutputStream(output));
        }
        // A gallery result carries the file uri as its data. The camera result carries none,
        // because its picture was already written to EXTRA_OUTPUT.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(image)));
        List<Bitmap> shown = thumbnails();
        // The newest thumbnail is last in the container's order.
        return shown.get(shown.size() - 1);
    }

    private List<Bitmap> thumbnails() {
        ViewGroup pictures = feedback.findViewById(R.id.layout_question_feedback_pic_container);
        List<Bitmap> shown = new ArrayList<>();
        // The loop stops one short of the child count, so the container's last child is never read
        // as a picture.
        for (int i = 0; i < pictures.getChildCount() - 1; i++) {
            ImageView thumbnail = pictures.getChildAt(i).findViewById(R.id.image_qfb_add);
            shown.add(((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
        }
        return shown;
    }

    /** Opens the picture in the preview and deletes it there. */
    private void delete(Bitmap picture) {
        ViewGroup pictures = feedback.findViewById(R.id.layout_question_feedback_pic_container);
        // The picture's position among the thumbnails is also its child index in the container.
        pictures.getChildAt(thumbnails().indexOf(picture)).findViewById(R.id.image_qfb_add).performClick();
        Intent intent = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FBPicPreviewActivity.class.getName(), intent.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(FBPicPreviewActivity.class, intent).setup().get();
        ImageView shown = preview.findViewById(R.id.iv_fb_pic_preview);
        assertEquals(picture, ((BitmapDrawable) shown.getDrawable()).getBitmap());

        Screen.click(preview, R.id.tv_fb_pic_preview_del);
        choose((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(preview.isFinishing());
        // Hands the preview's result code and intent back to the feedback screen, so it removes
        // the picture there.
        shadowOf(feedback).receiveResult(intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
    }

    @Test
    public void feedbackTakesUpToFivePicturesOneIsDeletedInThePreviewAndItIsSent() throws Exception {
        openFeedback();
        Screen.click(feedback, R.id.tv_question_feedback_submit);
        // Sending with no description is refused with the hint text as a toast.
        assertEquals(feedback.getString(R.string.question_descr_hint), ShadowToast.getTextOfLatestToast());

        List<Bitmap> added = new ArrayList<>();
        for (int i = 0; i < 4; i++) added.add(addPicture(false));
        added.add(addPicture(true));
        assertEquals(added, thumbnails());
        // After five pictures, four from the gallery and one from the camera, the add button is
        // hidden.
        assertFalse(feedback.findViewById(R.id.image_question_feedback_addMore).isShown());

        // Removing the second picture leaves four, and the add button shows again.
        delete(added.remove(1));
        assertEquals(added, thumbnails());
        assertTrue(feedback.findViewById(R.id.image_question_feedback_addMore).isShown());

        Screen.type(feedback, R.id.edit_question_feedback_content, "希望增加夜航模拟训练");
        Screen.click(feedback, R.id.tv_question_feedback_submit);
        // Sending asks for confirmation first. The screen finishes once the server has answered,
        // with a success toast.
        choose((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        StubServer.waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureAddedAfterADeleteIsTheOneItsPreviewDeletes() throws Exception {
        openFeedback();
        Bitmap first = addPicture(false);
        Bitmap second = addPicture(false);
        Bitmap third = addPicture(true);
        delete(second);
        // The newest picture is deleted after an earlier delete, so the preview must act on that
        // picture and not on a stale index.
        delete(addPicture(false));
        assertEquals(Arrays.asList(first, third), thumbnails());
    }

    @Test
    public void aPictureWhoseFileNameHasNoDotIsAdded() throws Exception {
        openFeedback();
        // An empty ending gives a temp file name without a dot, which must still be added.
        Bitmap picked = addPicture(false, "");
        assertEquals(Arrays.asList(picked), thumbnails());
    }
}
