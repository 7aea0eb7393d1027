/*
 * Forwards adapter events to the activity's presenter: a row tap opens that item's detail, and a
 * footer retry reloads the current page.
 */
package com.drabera.skyplumage.logistic;

class LogisticItemCallback implements LogisticListAdapter.ItemListener {

  final LogisticListActivity activity;

  LogisticItemCallback(LogisticListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(String id, int type) {
    activity.presenter.openDetail(id, type);
  }

  @Override
  public void onRetry() {
    activity.presenter.retry();
  }
}
