/*
 * Item click listener that looks up the holder's current position and passes the item there to the
 * adapter's callback, if one is set.
 */
package com.drabera.skyplumage.adapter.recycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

class ItemClickListener implements View.OnClickListener {
  final CommonAdapter adapter;

  final ViewHolder holder;

  final ViewGroup group;

  ItemClickListener(CommonAdapter adapter, ViewHolder holder, ViewGroup group) {
    this.adapter = adapter;
    this.holder = holder;
    this.group = group;
  }

  @Override
  public void onClick(View v) {
    if (adapter.onItemClickListener != null) {
      int position = adapter.getItemPosition(holder);
      // NO_POSITION is returned while the row is being removed or adapter updates are pending; the
      // click is then dropped.
      if (position == RecyclerView.NO_POSITION) return;
      adapter.onItemClickListener.onItemClick(group, v, adapter.data.get(position), position);
    }
  }
}
