/*
 * Wires PartyBuildSearchActivity's views in the ButterKnife pattern. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners to the back button, the search button and the history clear button. unbind may run
 * only once, after which the fields are null and the listeners are detached.
 */
package com.drabera.skyplumage.partybuild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class PartyBuildSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null means the bindings are already released.
     */
    private PartyBuildSearchActivity target;

    /**
     * The views that received click listeners, kept so that unbind can detach them.
     */
    private View backView;
    private View clearView;
    private View handleView;

    @UiThread
    public PartyBuildSearchActivity_ViewBinding(PartyBuildSearchActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyBuildSearchActivity_ViewBinding(final PartyBuildSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.iv_partybuild_search_back, "field 'ivPartybuildSearchBack' and method 'onViewClicked'");
        target.ivPartybuildSearchBack = Utils.castView(view, R.id.iv_partybuild_search_back, "field 'ivPartybuildSearchBack'", ImageView.class);
        backView = view;
        // All three click listeners lead to onViewClicked with the clicked view, so the activity
        // can tell the buttons apart.
        view.setOnClickListener(new PartyBuildSearchBackClickListener(this, target));
        target.tvPartybuildSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_partybuild_search_title, "field 'tvPartybuildSearchTitle'", MultiLanguageTextView.class);
        target.etPartybuildSearchKey = Utils.findRequiredViewAsType(source, R.id.et_partybuild_search_key, "field 'etPartybuildSearchKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_partybuild_search_handle, "field 'tvPartybuildSearchHandle' and method 'onViewClicked'");
        target.tvPartybuildSearchHandle = Utils.castView(view, R.id.tv_partybuild_search_handle, "field 'tvPartybuildSearchHandle'", TextView.class);
        handleView = view;
        view.setOnClickListener(new PartyBuildSearchHandleClickListener(this, target));
        target.rvPartybuildSearchContent = Utils.findRequiredViewAsType(source, R.id.rv_partybuild_search_content, "field 'rvPartybuildSearchContent'", RecyclerView.class);
        target.tvPartybuildSearchNodata = Utils.findRequiredViewAsType(source, R.id.tv_partybuild_search_nodata, "field 'tvPartybuildSearchNodata'", TextView.class);
        target.rvPartybuildSearchHis = Utils.findRequiredViewAsType(source, R.id.rv_partybuild_search_his, "field 'rvPartybuildSearchHis'", RecyclerView.class);
        target.layoutPartybuildHistory = Utils.findRequiredViewAsType(source, R.id.layout_partybuild_history, "field 'layoutPartybuildHistory'", LinearLayout.class);
        // The clear button is needed only for its click, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.tv_partybuild_his_clear, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new PartyBuildSearchHistoryClearListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyBuildSearchActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPartybuildSearchBack = null;
        target.tvPartybuildSearchTitle = null;
        target.etPartybuildSearchKey = null;
        target.tvPartybuildSearchHandle = null;
        target.rvPartybuildSearchContent = null;
        target.tvPartybuildSearchNodata = null;
        target.rvPartybuildSearchHis = null;
        target.layoutPartybuildHistory = null;

        // Detaching the listeners drops their references to this binding and to the activity.
        backView.setOnClickListener(null);
        backView = null;
        handleView.setOnClickListener(null);
        handleView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
