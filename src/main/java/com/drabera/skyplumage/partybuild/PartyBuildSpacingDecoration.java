/*
 * Separates the items of the PartyBuildActivity list by a 2-pixel bottom offset under each item,
 * with no other offsets.
 */
package com.drabera.skyplumage.partybuild;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class PartyBuildSpacingDecoration extends RecyclerView.ItemDecoration {
    PartyBuildSpacingDecoration(PartyBuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 2);
    }

    private final PartyBuildActivity activity;
}
