package com.drabera.skyplumage.main;

import com.drabera.skyplumage.main.MainContract.Presenter;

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
        ((Presenter) activity.presenter).openItem(position);
    }
}
