/*
 * Generic RecyclerView adapter over a caller-supplied list: every item uses one layout, subclasses
 * fill each row in convert, and optional click and long-click callbacks reach the caller through
 * listeners attached when a holder is created. Mutators change the list in place and then refresh
 * every row.
 */
package com.drabera.skyplumage.adapter.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 通用 RecyclerView Adapter
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter {
    protected Context context;
    protected int layoutId;
    protected LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy, so changes made from outside need a manual notify.
     */
    protected List<T> data;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Package-private so ItemClickListener and ItemLongClickListener can read it; because they
     * read it at click time, setting it after holders exist still works.
     */
    OnItemClickListener onItemClickListener;

    /**
     * 自定义点击事件
     */
    public interface OnItemClickListener<T> {
        void onItemClick(ViewGroup viewGroup, View view, T o, int position);

        boolean onItemLongClick(ViewGroup viewGroup, View view, T o, int position);
    }

    /**
     * 构造器
     */
    public CommonAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // No convert view is passed, so this always inflates a new item; the -1 position is
        // replaced when the holder is bound.
        ViewHolder holder = ViewHolder.get(context, null, parent, layoutId, -1);
        bindClickListeners(parent, holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Uses the adapter position, so a click after inserts or removals maps to the item now in that
     * row.
     */
    protected int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Subclasses return false for view types that should get no click handlers.
     */
    protected boolean isItemClickable(int viewType) {
        return true;
    }

    protected void bindClickListeners(final ViewGroup parent, final ViewHolder viewHolder, final int viewType) {
        if (isItemClickable(viewType)) {
            viewHolder.getItemView().setOnClickListener(new ItemClickListener(this, viewHolder, parent));
            viewHolder.getItemView().setOnLongClickListener(new ItemLongClickListener(this, viewHolder, parent));
        }
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.setPosition(position);
        convert(holder, data.get(position));
    }

    public abstract void convert(ViewHolder viewHolder, T item);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // An index at or past the end gives null instead of throwing; a negative index still
        // throws.
        return position >= data.size() ? null : data.get(position);
    }

    /**
     * Every mutator ends with notifyDataSetChanged, which rebinds all rows rather than animating a
     * single change.
     */
    public void add(T t) {
        data.add(t);
        notifyDataSetChanged();
    }

    public void add(int position, T t) {
        data.add(position, t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> elem) {
        data.addAll(elem);
        notifyDataSetChanged();
    }

    public void replace(T o, T n) {
        // Only the first equal element is replaced.
        int index = data.indexOf(o);
        set(index, n);
    }

    public void set(int index, T t) {
        data.set(index, t);
        notifyDataSetChanged();
    }

    public void remove(T t) {
        data.remove(t);
        notifyDataSetChanged();
    }

    public void removeAt(int index) {
        data.remove(index);
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> elem) {
        data.clear();
        data.addAll(elem);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; edits made through it skip notification.
     */
    public List<T> getData() {
        return data;
    }

    public boolean contains(T item) {
        return this.data.contains(item);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
