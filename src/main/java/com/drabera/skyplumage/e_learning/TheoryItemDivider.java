/*
 * Leaves a 2-pixel gap below every item of the theory list; nothing is drawn, so the gap shows
 * whatever lies behind the rows.
 */
package com.drabera.skyplumage.e_learning;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class TheoryItemDivider extends RecyclerView.ItemDecoration {

    TheoryItemDivider(TheoryLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 2);
    }

    final TheoryLearnActivity activity;
}
