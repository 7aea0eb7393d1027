/*
 * Starts loading the next page when a downward scroll shows the loading footer, no request is
 * running and the footer is idle.
 */
package com.drabera.skyplumage.logistic;

import android.support.v7.widget.RecyclerView;

class LogisticScrollListener extends RecyclerView.OnScrollListener {

  final LogisticListActivity activity;

  LogisticScrollListener(LogisticListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    boolean lastItemVisible = activity.isLastItemVisible();
    // Requiring IDLE keeps a failed or finished list from loading again until its state returns to
    // idle.
    boolean scrollToBottomToLoad =
        lastItemVisible && dy > 0
            && activity.presenter.isLoading() == false
            && ((LogisticListAdapter) activity.adapter).getLoadState()
            == LogisticListAdapter.STATE_IDLE;
    if(scrollToBottomToLoad) {
      activity.presenter.loadNextPage();
    }
  }
}
