/*
 * Robolectric test, in the Chinese locale, of the message list and its detail screen against the
 * stub server. It logs a user in and waits for the list's end-of-list text, so the asynchronous
 * load has finished before the exact screen text is compared, with the newer message above the
 * older. It then taps a title and builds the detail activity from the intent the list tried to
 * start.
 */
package com.drabera.skyplumage.message;

import android.app.Activity;
import android.content.Intent;

import com.drabera.skyplumage.Screen;
import com.drabera.skyplumage.StubServer;
import com.drabera.skyplumage.message.detail.MessageDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class MessagesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void messagesListNewestFirstAndATapOpensTheMessage() throws Exception {
        StubServer.logIn("zhangsan", "Pass1234");
        Activity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // The list loads over the network, so the exact comparison below is only made once the
        // footer text shows that the load has finished.
        StubServer.waitFor(() -> Screen.text(list).contains("没有更多..."));
        assertEquals("消息\n"
                + "训练计划已发布\n2026-12-10 09:00:00\n您12月20日的模拟机训练计划已发布，请按时参加。\n"
                + "问卷提醒\n2026-12-08 09:00:00\n请完成上月训练的满意度调查。\n"
                + "没有更多...\n", Screen.text(list));

        Screen.clickText(list, "问卷提醒");
        // Robolectric does not launch the started activity, so the test takes its intent and
        // builds the detail screen from it. The extras the list put in the intent are therefore
        // what the detail reads.
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        StubServer.waitFor(() -> Screen.text(detail).contains("满意度调查"));
        assertEquals("消息详情\n问卷提醒\n2026-12-08 09:00:00\n请完成上月训练的满意度调查。\n", Screen.text(detail));
    }
}
