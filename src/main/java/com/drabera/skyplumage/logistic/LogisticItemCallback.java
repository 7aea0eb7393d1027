package com.drabera.skyplumage.logistic;

/**
 * Passes row clicks and footer retries to the activity's presenter.
 */
class LogisticItemCallback implements LogisticListAdapter.ItemListener {

  final LogisticListActivity activity;

  LogisticItemCallback(LogisticListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(String id, int type) {
    ((LogisticListContract.Presenter) activity.presenter).openDetail(id, type);
  }

  @Override
  public void onRetry() {
    ((LogisticListContract.Presenter) activity.presenter).retry();
  }
}
