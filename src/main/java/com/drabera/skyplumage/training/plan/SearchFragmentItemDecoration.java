/*
 * Item decoration for the search fragment's list that leaves a 3-pixel gap below every item and
 * none on the other sides.
 */
package com.drabera.skyplumage.training.plan;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class SearchFragmentItemDecoration extends RecyclerView.ItemDecoration {
  final TraningPlanSearchFragment fragment;

  SearchFragmentItemDecoration(TraningPlanSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The offsets are raw pixels, not dp.
    outRect.set(0, 0, 0, 3);
  }
}
