/*
 * Adds space only beneath each row of the question list, with nothing on the other sides, so the
 * RecyclerView background shows through as a separator.
 */
package com.drabera.skyplumage.questionnaire;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class QuestionListDecoration extends RecyclerView.ItemDecoration {

    final QuestionListActivity activity;

    QuestionListDecoration(QuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The values are pixels: left, top, right and bottom, in that order.
        outRect.set(0, 0, 0, 2);
    }
}
