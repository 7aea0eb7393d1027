/*
 * Adapter base holding one data value of type T; setData replaces it and refreshes the whole list.
 */
package com.drabera.skyplumage.base;

import android.support.v7.widget.RecyclerView;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {

    protected T data;

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
