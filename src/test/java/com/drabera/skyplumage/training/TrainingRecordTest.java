/*
 * Drives the training-record list, certificate and detail screens against StubServer. openList
 * builds the list and waits for its load, and openRecord taps a record's status to build the
 * detail screen and waits for its images. Image edits are driven by tapping the grid item buttons
 * and feeding pick a picker result; path reads the adapter's private data to tell local files from
 * server paths. The tall screen qualifier keeps every record row laid out, which openRecord relies
 * on because it only scans attached rows.
 */
package com.drabera.skyplumage.training;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.training.record.TrainingRecordListActivity;
import com.drabera.skyplumage.training.record.certificate.TrainingCertificateActivity;
import com.drabera.skyplumage.training.record.detail.TrainingRecordDetailActivity;
import com.drabera.skyplumage.training.record.detail.TrainingRecordItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Training records (issue 7). zhangsan's records: A320 复训 (confirmed; one image confirmed, one to
 * mend), B737 熟练检查 (not uploaded), A330 定期检查 (waiting), B787 改装训练 (to mend) and A321 航线训练
 * (two images), which only the saving test changes. lisi has none. The screen is tall enough for
 * all five rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TrainingRecordTest {

    /**
     * The picked image file; pick turns it into an absolute file URI, so the relative path
     * resolves against the test's working directory.
     */
    private static final File PICKED = new File("stubs/server/files/imageupload/record1.png");

    /**
     * One server serves every test in the class, so it is started once.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void recordListShowsEachRecordsPeriodAndUploadStatusOrTheEmptyView() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = openList().get();
        String rows = Screen.text(list);
        // Each row shows title, period, certificate text and an upload status that differs per
        // record.
        assertTrue(rows, rows.contains("A320 复训\n2026-12-01 08:00 - 12:00\n…\n合格\n已上传确认通过"));
        assertTrue(rows, rows.contains("B737 熟练检查\n2026-12-05 13:00 - 17:00\n…\n合格\n未上传"));
        assertTrue(rows, rows.contains("A330 定期检查\n2026-12-08 09:00 - 11:30\n…\n合格\n已上传待确认"));
        assertTrue(rows, rows.contains("B787 改装训练\n2026-12-10 14:00 - 18:00\n…\n合格\n已上传需修改"));
        assertFalse(list.findViewById(R.id.ll_empty).isShown());

        // logIn returns once MainActivity is asked for: the first log-in's request goes first.
        while (shadowOf(list).getNextStartedActivity() != null) continue;
        StubServer.logIn("lisi", "Pass5678");
        // A user with no records gets the empty view instead of rows.
        assertTrue(openList().get().findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void certificateTextOpensTheCertificate() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = openList().get();
        // The certificate text on a row opens that record's certificate screen.
        Screen.clickText(list, "合格");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainingCertificateActivity.class.getName(), intent.getComponent().getClassName());
        String certificate = Screen.text(Robolectric.buildActivity(TrainingCertificateActivity.class, intent).setup().get());
        assertTrue(certificate, certificate.contains("培训合格证书\n合格"));
    }

    @Test
    public void statusTextOpensTheRecordWithItsImagesAndLocksTheConfirmedOne() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        // The confirmed record opens with both of its images loaded.
        Activity detail = openRecord(openList().get(), "A320 复训", 2);
        assertTrue(Screen.text(detail).contains("A320 复训\n2026-12-01 08:00 - 12:00"));
        RecyclerView grid = detail.findViewById(R.id.rv_training_record);
        // The confirmed image at position 0 can be neither deleted nor replaced; the one to mend
        // at position 1 can be both.
        assertFalse(item(grid, 0, R.id.iv_training_record_item_delete).isShown());
        assertFalse(item(grid, 0, R.id.iv_training_record_item_modify).isShown());
        assertTrue(item(grid, 1, R.id.iv_training_record_item_delete).isShown());
        assertTrue(item(grid, 1, R.id.iv_training_record_item_modify).isShown());
        // Both pictures come from the image server.
        StubServer.waitFor(() -> image(grid, 0).getDrawable() != null && image(grid, 1).getDrawable() != null);
    }

    @Test
    public void addedReplacedAndDeletedImagesShowInTheGridAtOnce() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity detail = openRecord(openList().get(), "A320 复训", 2);
        RecyclerView grid = detail.findViewById(R.id.rv_training_record);

        // Deleting drops the grid from 2 to 1 at once, without a save.
        item(grid, 1, R.id.iv_training_record_item_delete).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());

        // The image deleted before stays out of the grid when others are added.
        Screen.click(detail, R.id.tv_training_record_detail_add);
        pick(detail, PICKED, PICKED);
        // One image left plus two added gives 3; the deleted image must not come back.
        assertEquals(3, grid.getAdapter().getItemCount());

        String before = path(grid, 2);
        item(grid, 2, R.id.iv_training_record_item_modify).performClick();
        pick(detail, PICKED);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Replacing keeps the count at 3 but changes the source path of that position.
        assertNotEquals(before, path(grid, 2));

        item(grid, 2, R.id.iv_training_record_item_delete).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void saveSendsTheChangesClosesAndTheListAndRecordShowThemOrARefusal() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        ActivityController<TrainingRecordListActivity> list = openList();
        // Stopping the list lets restart and resume later run the list's reload, so the new status
        // can appear.
        list.pause().stop();
        Activity detail = openRecord(list.get(), "A321 航线训练", 2);
        RecyclerView grid = detail.findViewById(R.id.rv_training_record);

        // A save with no changes only toasts and leaves the screen open.
        Screen.click(detail, R.id.tv_training_record_detail_save);
        StubServer.waitFor(() -> "没有需要上传的图片".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());

        // Replace image 0, delete image 1, add one, then replace the added one: the grid ends with
        // 2 images, both of them local files.
        item(grid, 0, R.id.iv_training_record_item_modify).performClick();
        pick(detail, PICKED);
        item(grid, 1, R.id.iv_training_record_item_delete).performClick();
        Screen.click(detail, R.id.tv_training_record_detail_add);
        pick(detail, PICKED);
        item(grid, 1, R.id.iv_training_record_item_modify).performClick();
        pick(detail, PICKED);
        Screen.click(detail, R.id.tv_training_record_detail_save);
        // A successful save closes the screen; the wait fails if it never finishes.
        StubServer.waitFor(detail::isFinishing);

        list.restart().resume();
        // After the upload the record's status changes to waiting.
        StubServer.waitFor(() -> Screen.text(list.get()).contains("A321 航线训练\n2026-12-03 09:00 - 11:00\n…\n合格\n已上传待确认"));
        Activity again = openRecord(list.get(), "A321 航线训练", 2);
        RecyclerView images = again.findViewById(R.id.rv_training_record);
        for (int i = 0; i < 2; i++) {
            String path = path(images, i);
            // Saved images come back as server paths under record/, not as local files.
            assertTrue(path, path.startsWith("record/"));
            HttpURLConnection image = (HttpURLConnection) new URL("http://media.example:8089/imageupload/" + path).openConnection();
            assertEquals(200, image.getResponseCode());
            assertEquals(0xFF, image.getInputStream().read()); // the JPEG the app sent
        }
    }

    /** Opens "training record" from the menu and waits for the list. */
    private static ActivityController<TrainingRecordListActivity> openList() throws Exception {
        // Setup starts the load; waiting for the loading view to hide means the rows are in place.
        ActivityController<TrainingRecordListActivity> list = Robolectric.buildActivity(TrainingRecordListActivity.class).setup();
        View loading = list.get().findViewById(R.id.loading_list_activity);
        StubServer.waitFor(() -> !loading.isShown());
        return list;
    }

    /** Taps the upload status of the record with the given title, and opens the record with its images. */
    private static Activity openRecord(Activity list, String title, int images) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_list_activity);
        View row = null;
        // Only attached rows are scanned, and if several rows share the title the last one wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_training_item_title);
            if (text.getText().toString().equals(title)) row = rows.getChildAt(i);
        }
        // The status text, not the row itself, opens the record detail.
        row.findViewById(R.id.tv_training_item_data).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainingRecordDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(TrainingRecordDetailActivity.class, intent).setup().get();
        RecyclerView grid = detail.findViewById(R.id.rv_training_record);
        // The detail fills its grid asynchronously, so the caller states how many images to wait
        // for.
        StubServer.waitFor(() -> grid.getAdapter().getItemCount() == images);
        return detail;
    }

    private static View item(RecyclerView grid, int position, int id) {
        // Only positions that are laid out have a view holder, so the grid must show the position
        // asked for.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static ImageView image(RecyclerView grid, int position) {
        return (ImageView) item(grid, position, R.id.iv_training_record_item_image);
    }

    /** Where the grid's image at the position comes from: a local file or a path on the image server. */
    @SuppressWarnings("unchecked")
    private static String path(RecyclerView grid, int position) throws Exception {
        // The adapter keeps its items in a private field of BaseListAdapter, read here to learn
        // each image's source path.
        Field data = BaseListAdapter.class.getDeclaredField("data");
        data.setAccessible(true);
        return ((List<TrainingRecordItem>) data.get(grid.getAdapter())).get(position).path;
    }

    /** Hands the picker's result to the screen, as the system's image picker does. */
    private static void pick(Activity detail, File... files) {
        // Takes the picker request the screen started, so the result goes back against that
        // request's code.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        // The first file becomes the clip's first item, with an empty label; any further files are
        // appended in order.
        ClipData chosen = ClipData.newRawUri("", Uri.fromFile(files[0].getAbsoluteFile()));
        for (int i = 1; i < files.length; i++) chosen.addItem(new ClipData.Item(Uri.fromFile(files[i].getAbsoluteFile())));
        Intent result = new Intent();
        result.setClipData(chosen);
        // Delivers RESULT_OK as the system picker would; idling then runs the screen's result
        // handling before the caller asserts.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
