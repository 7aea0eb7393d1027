/*
 * Butterknife binding for ListActivity: the constructor looks up the five bound views, stores them
 * in the activity's fields and attaches an EmptyViewClickListener to the empty view. unbind clears
 * all of it and may run only once.
 */
package com.drabera.skyplumage.base.ui;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.LoadingView;
import com.drabera.skyplumage.view.TopBar;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View llEmptyView;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.tb_list_activity, "field 'topBar'", TopBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_list_activity, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_list_activity, "field 'srl'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_list_activity, "field 'loading'", LoadingView.class);
    // The empty view is found and then cast separately, because the raw view is also kept so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new EmptyViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.srl = null;
    target.loading = null;
    target.llEmpty = null;

    // After this the view no longer holds the listener, and so no longer reaches the activity
    // through it.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
  }
}
