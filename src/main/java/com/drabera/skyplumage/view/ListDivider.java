/*
 * DividerItemDecoration subclass that adds nothing and draws the default divider in the given
 * orientation.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 列表分割线
 */
public class ListDivider extends DividerItemDecoration {

    public ListDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
