/*
 * Long-click counterpart of ItemClickListener; it resolves the holder's current position and lets
 * the adapter callback decide whether the event is consumed.
 */
package com.drabera.skyplumage.adapter.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class ItemLongClickListener implements View.OnLongClickListener {
  final CommonAdapter adapter;

  final ViewHolder holder;

  final ViewGroup group;

  ItemLongClickListener(CommonAdapter adapter, ViewHolder holder, ViewGroup group) {
    this.adapter = adapter;
    this.holder = holder;
    this.group = group;
  }

  @Override
  public boolean onLongClick(View v) {
    if (adapter.onItemClickListener != null) {
      int position = adapter.getItemPosition(holder);
      // Returning false leaves the long press unconsumed, so the platform may then treat it as an
      // ordinary click.
      if (position == RecyclerView.NO_POSITION) return false;
      return adapter.onItemClickListener.onItemLongClick(group, v, adapter.data.get(position), position);
    } else {
      return false;
    }
  }
}
