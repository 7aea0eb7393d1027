/*
 * Forwards a tapped menu item's data index to the activity's presenter, which opens the matching
 * screen; selection events do nothing.
 */
package com.drabera.skyplumage.main;

class MainItemClickListener implements MainAdapter.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onItemClick(int position) {
        activity.presenter.openItem(position);
    }
}
