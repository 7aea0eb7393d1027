package com.drabera.skyplumage.partybuild;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

/**
 * Binds seven fields, and sends clicks on the back and search icons to onViewClicked(View).
 */
public class PartyBuildActivity_ViewBinding implements Unbinder {
    private PartyBuildActivity target;

    private View backView;

    private View searchView;

    @UiThread
    public PartyBuildActivity_ViewBinding(PartyBuildActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyBuildActivity_ViewBinding(PartyBuildActivity target, View current) {
        this.target = target;

        View backItemView = Utils.findRequiredView(current, R.id.iv_party_build_back, "field 'ivPartyBuildBack' and method 'onViewClicked'");
        target.ivPartyBuildBack = Utils.castView(backItemView, R.id.iv_party_build_back, "field 'ivPartyBuildBack'", ImageView.class);
        this.backView = backItemView;
        backItemView.setOnClickListener(new PartyBuildBackClickListener(this, target));
        target.tvPartyBuildTitle = Utils.findRequiredViewAsType(current, R.id.tv_party_build_title, "field 'tvPartyBuildTitle'", MultiLanguageTextView.class);
        // The search view is kept in a field as well, so unbind can clear its listener.
        View searchItemView = Utils.findRequiredView(current, R.id.iv_party_build_search, "field 'ivPartyBuildSearch' and method 'onViewClicked'");
        target.ivPartyBuildSearch = Utils.castView(searchItemView, R.id.iv_party_build_search, "field 'ivPartyBuildSearch'", ImageView.class);
        this.searchView = searchItemView;
        searchItemView.setOnClickListener(new PartyBuildOpenSearchClickListener(this, target));
        target.tabPartyBuild = Utils.findRequiredViewAsType(current, R.id.tab_party_build, "field 'tabPartyBuild'", TabLayout.class);
        target.rvPartyBuildContent = Utils.findRequiredViewAsType(current, R.id.rv_party_build_content, "field 'rvPartyBuildContent'", RecyclerView.class);
        target.viewTabLine = Utils.findRequiredView(current, R.id.view_tab_line, "field 'viewTabLine'");
        target.tvPartyBuildNodata = Utils.findRequiredViewAsType(current, R.id.tv_party_build_nodata, "field 'tvPartyBuildNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyBuildActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPartyBuildBack = null;
        target.tvPartyBuildTitle = null;
        target.ivPartyBuildSearch = null;
        target.tabPartyBuild = null;
        target.rvPartyBuildContent = null;
        target.viewTabLine = null;
        target.tvPartyBuildNodata = null;

        // Clearing these listeners needs both views set, which only a completed constructor does.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
