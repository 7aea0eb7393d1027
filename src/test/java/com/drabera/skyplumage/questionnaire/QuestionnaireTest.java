/*
 * Robolectric tests of the questionnaire screens against the stub server. The combined list,
 * opened from the main menu, shows satisfaction surveys before training questionnaires with status
 * and time. A user with none sees the no-data text. Opening a questionnaire loads its subjects:
 * saving is refused until every kind is answered, and once submitted it shows read-only. A
 * satisfaction survey opens its web page instead. One test drives SurveyListLoader directly after
 * the server session ends and expects a single error for its two requests. The training-only list
 * is opened after the main screen has loaded.
 */
package com.drabera.skyplumage.questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.main.MainActivity;
import com.drabera.skyplumage.partybuild.CommonWebWithVideoActivity;
import com.drabera.skyplumage.questionnaire.detail.QuestionnaireDetailActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** The questionnaire list as the main menu opens it, once it shows the given text. */
    private static Activity openQuestionnaires(String user, String password, String shown) throws Exception {
        StubServer.logIn(user, password);
        // The stub server finds the menu entry by its array resource and returns the intent it
        // starts.
        Intent intent = StubServer.openFromMenu(R.array.item_main_questionnaire);
        assertEquals(QuestionListActivity.class.getName(), intent.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(QuestionListActivity.class, intent).setup().get();
        StubServer.waitFor(() -> Screen.text(list).contains(shown));
        return list;
    }

    private static Activity openDetail(Activity list, String title) throws Exception {
        Screen.clickText(list, title);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(QuestionnaireDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(QuestionnaireDetailActivity.class, intent).setup().get();
        // Waits for the last subject's title, so every subject has been built before callers look
        // at the views.
        StubServer.waitFor(() -> Screen.text(detail).contains("其他意见和建议"));
        return detail;
    }

    /** The text field of the fill-in subject, the third. */
    private static EditText answerField(Activity detail) {
        // Within the third subject's group, the text field is the second child.
        ViewGroup fill = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.ll_questionnaire_detail)).getChildAt(2);
        return (EditText) fill.getChildAt(1);
    }

    private static boolean checked(Activity activity, String option) {
        return ((CompoundButton) Screen.find(activity, option)).isChecked();
    }

    @Test
    public void theListShowsSatisfactionSurveysFirstThenQuestionnairesWithStatusAndTime() throws Exception {
        Activity list = openQuestionnaires("zhangsan", "Pass1234", "B737熟练检查问卷");
        String screen = Screen.text(list);
        assertTrue(screen, screen.contains("2026年度培训满意度调查\nA320复训培训问卷\n"));
        assertTrue(screen, screen.contains("B737熟练检查问卷\n已提交\n2026-12-10 16:00:00\n"));
        assertFalse(screen, screen.contains(list.getString(R.string.question_list_nodata)));

        // A user with no questionnaires sees the list's no-data text.
        openQuestionnaires("lisi", "Pass5678", list.getString(R.string.question_list_nodata));
    }

    /** The session ends on the server: both survey lists fail, and only the first failure is reported. */
    @Test
    public void surveyListsThatBothFailReportOneError() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        // After the session ends, both survey requests fail. The loader must call onError once,
        // not once per request.
        StubServer.endSession();
        int[] errors = {0};
        SurveyListLoader.loadSurveys(new SurveyListLoader.LoadCallback() {
            @Override
            public void onSuccess(JSONObject accountSurveyJson, JSONObject satisfactionSurveyJson) {
            }

            @Override
            public void onError(VolleyError error) {
                errors[0]++;
            }
        });
        // The count is read only after the stub server has seen two log-ins.
        StubServer.waitForLogIns(2);
        assertEquals(1, errors[0]);
    }

    private static void assertSaveRefused(Activity detail) {
        // Resetting first keeps an earlier toast from passing the check.
        ShadowToast.reset();
        Screen.click(detail, R.id.btn_questionnaire_save);
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anOpenQuestionnaireIsAnsweredSubmittedAndThenShownReadOnly() throws Exception {
        Activity list = openQuestionnaires("zhangsan", "Pass1234", "A320复训培训问卷");
        Activity detail = openDetail(list, "A320复训培训问卷");
        String screen = Screen.text(detail);
        assertTrue(screen, screen.contains("您对本次培训的总体评价\n满意\n一般\n不满意\n您希望加强哪些内容\n理论课程\n模拟机训练\n应急演练\n其他意见和建议\n"));

        // Each kind of subject must be answered: the single choice, then the multiple choice, then the text.
        EditText text = answerField(detail);
        // The first save is refused because the single choice is still unanswered.
        Screen.clickText(detail, "模拟机训练");
        text.setText("多安排夜航训练");
        assertSaveRefused(detail);
        Screen.clickText(detail, "满意");
        // Clicking 模拟机训练 a second time unchecks it, which leaves the multiple choice empty.
        Screen.clickText(detail, "模拟机训练");
        assertSaveRefused(detail);
        Screen.clickText(detail, "模拟机训练");
        Screen.clickText(detail, "应急演练");
        // Text that is only a space counts as unanswered.
        text.setText(" ");
        assertSaveRefused(detail);

        text.setText("多安排夜航训练");
        Screen.click(detail, R.id.btn_questionnaire_save);
        StubServer.waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // After submitting, the list shows the questionnaire as submitted.
        list = openQuestionnaires("zhangsan", "Pass1234", "A320复训培训问卷\n已提交\n");
        detail = openDetail(list, "A320复训培训问卷");
        assertTrue(checked(detail, "满意") && checked(detail, "模拟机训练") && checked(detail, "应急演练"));
        assertFalse(checked(detail, "一般") || checked(detail, "理论课程"));
        assertEquals("多安排夜航训练", answerField(detail).getText().toString());
        // The submitted answers are shown with their options and field disabled, and the save
        // button is hidden.
        assertFalse(Screen.find(detail, "满意").isEnabled() || answerField(detail).isEnabled());
        assertFalse(detail.findViewById(R.id.btn_questionnaire_save).isShown());
    }

    @Test
    public void aSatisfactionSurveyOpensItsPage() throws Exception {
        Activity list = openQuestionnaires("zhangsan", "Pass1234", "2026年度培训满意度调查");
        Screen.clickText(list, "2026年度培训满意度调查");
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonWebWithVideoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("2026年度培训满意度调查", page.getStringExtra("title"));
        // Reads the page address directly, to check that the server serves this survey's page. The
        // "\\A" delimiter reads the whole stream as one token.
        try (InputStream in = new URL(page.getStringExtra("url")).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<h1>2026年度培训满意度调查</h1>"));
        }
    }

    /** The training questionnaires alone, for the user that the main screen loaded. */
    private static Activity openQuestionnaireList(String user, String password, String shown) throws Exception {
        StubServer.logIn(user, password);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is built without an intent, only after the main screen's loading view is gone.
        StubServer.waitFor(() -> !main.findViewById(R.id.loading_list_activity).isShown());
        Activity list = Robolectric.buildActivity(QuestionnaireListActivity.class).setup().get();
        StubServer.waitFor(() -> Screen.text(list).contains(shown));
        return list;
    }

    @Test
    public void theQuestionnaireListShowsTheTrainingQuestionnairesAndARowOpensItsDetail() throws Exception {
        Activity list = openQuestionnaireList("zhangsan", "Pass1234", "B737熟练检查问卷\n已提交\n2026-12-10 16:00:00\n");
        String screen = Screen.text(list);
        assertTrue(screen, screen.contains("A320复训培训问卷\n"));
        // This list leaves out the satisfaction surveys.
        assertFalse(screen, screen.contains("2026年度培训满意度调查"));

        Activity detail = openDetail(list, "B737熟练检查问卷");
        assertTrue(checked(detail, "一般") && checked(detail, "模拟机训练"));
        assertEquals("希望增加模拟机时间", answerField(detail).getText().toString());
        assertFalse(answerField(detail).isEnabled());

        // Here a user with no questionnaires sees the list_empty text, not the combined list's
        // no-data text.
        openQuestionnaireList("lisi", "Pass5678", list.getString(R.string.list_empty));
    }
}
