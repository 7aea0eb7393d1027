/*
 * Sets a 2-pixel bottom offset for each item in a search screen list and leaves the left, top and
 * right offsets at zero.
 */
package com.drabera.skyplumage.partybuild;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class PartyBuildSearchSpacingDecoration extends RecyclerView.ItemDecoration {
    PartyBuildSearchSpacingDecoration(PartyBuildSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 2);
    }

    private final PartyBuildSearchActivity activity;
}
