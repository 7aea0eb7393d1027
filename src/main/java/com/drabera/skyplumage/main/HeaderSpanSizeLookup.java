/*
 * Makes the first grid position span all three columns so the header fills a row, while every menu
 * item takes a single column.
 */
package com.drabera.skyplumage.main;

import android.support.v7.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MainActivity activity;

    HeaderSpanSizeLookup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return (position == 0) ? 3 : 1;
    }
}
