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
    if (((CommonAdapter) adapter).onItemClickListener != null) {
      int mPosition = adapter.getItemPosition(holder);
      if (mPosition == RecyclerView.NO_POSITION) return;
      ((CommonAdapter) adapter).onItemClickListener.onItemClick(group, v, adapter.data.get(mPosition), mPosition);
    }
  }
}
