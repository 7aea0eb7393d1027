/*
 * Opens the exam list with no intent and no server. It checks that the screen text starts with
 * entry 1 of the exam title array, and that the list holds a single row whose subject view is
 * shown.
 */
package com.drabera.skyplumage.exam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExamListTest {

    @Test
    public void theExamListOpensWithItsOneRow() {
        Activity exams = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        assertTrue(Screen.text(exams).startsWith(exams.getResources().getStringArray(R.array.title_exam)[1]));
        RecyclerView rows = exams.findViewById(R.id.rv_list_activity);
        assertEquals(1, rows.getChildCount());
        assertTrue(rows.getChildAt(0).findViewById(R.id.tv_exam_subject).isShown());
    }
}
