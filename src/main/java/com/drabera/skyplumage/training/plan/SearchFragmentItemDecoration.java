package com.drabera.skyplumage.training.plan;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class SearchFragmentItemDecoration extends RecyclerView.ItemDecoration {
  final TraningPlanSearchFragment fragment;

  SearchFragmentItemDecoration(TraningPlanSearchFragment paramTraningPlanSearchFragment) {
    this.fragment = paramTraningPlanSearchFragment;
  }

  @Override
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
    // Adds a 3-pixel gap below every item, the last one included; the value is raw pixels, not dp.
    paramRect.set(0, 0, 0, 3);
  }
}
