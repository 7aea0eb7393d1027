/*
 * Shows theory-learning articles grouped into tabs. On creation it binds the views, prepares the
 * loading dialog, image options and list, and then requests the menu with loadMenus. addTabs
 * builds one styled tab per menu entry and loads the first entry's articles, and each later tab
 * selection reloads them through loadNotices. Both requests show the progress dialog and report to
 * callbacks in this package, and showList fills or refreshes the single shared adapter.
 */
package com.drabera.skyplumage.e_learning;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.security.Logger;

import app.api.ApiRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.me.ArticleListResponse;
import com.drabera.skyplumage.partybuild.PartyBuildSearchActivity;
import com.drabera.skyplumage.partybuild.PartyBuildTabResponse;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TheoryLearnActivity extends AppCompatActivity {

    @BindView(R.id.tv_theory_learn_title)
    MultiLanguageTextView tvTheoryLearnTitle;
    @BindView(R.id.tab_theory_learn)
    TabLayout tabTheoryLearn;
    @BindView(R.id.rv_theory_learn_content)
    RecyclerView rvTheoryLearnContent;
    @BindView(R.id.tv_theory_learn_nodata)
    TextView tvTheoryLearnNodata;

    ProgressDialog progressDialog;

    /**
     * TheoryLearnAdapter reads this for each row image, so it must be set before the first list
     * arrives; initViews assigns it before any request.
     */
    RequestOptions imageOptions;

    /**
     * Null until the first showList creates it; later lists go through replaceAll.
     */
    CommonAdapter<ArticleListResponse.Article> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_theory_learn);

        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {
        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon);
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_loading));
        tvTheoryLearnTitle.setTexts(this.getResources().getStringArray(R.array.title_theory_learning));

        rvTheoryLearnContent.setLayoutManager(new LinearLayoutManager(this));
        rvTheoryLearnContent.addItemDecoration(new TheoryItemDivider(this));
        // Runs last, after the dialog and list are ready, because the request shows the dialog.
        loadMenus();
    }

    @OnClick({R.id.iv_theory_learn_back, R.id.iv_theory_learn_search})
    public void onViewClicked(View view) {
        // Back closes the screen; search opens PartyBuildSearchActivity with isLearn set to true.
        switch (view.getId()) {
            case R.id.iv_theory_learn_back:
                finish();
                break;
            case R.id.iv_theory_learn_search:
                Intent intent = new Intent(TheoryLearnActivity.this, PartyBuildSearchActivity.class);
                intent.putExtra("isLearn", true);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Tabs are added in list order, so a tab's position equals its index in tabs, which
     * TheoryTabSelectedListener relies on; an empty list adds no tabs and loads nothing, but the
     * listener is still registered.
     */
    void addTabs(List<PartyBuildTabResponse.PartyBuildTab> tabs) {

        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabTheoryLearn.newTab();
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_partbuild_tab, null);
            tv.setText(tabs.get(i).menuName);
            tab.setCustomView(tv);
            // The first tab is styled and loaded here directly, because addTab selects it while no
            // selection listener from this method is registered yet.
            if (i == 0) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv.setBackgroundResource(R.drawable.shape_partybuild_selected);
                loadNotices(tabs.get(0).id);
            }
            tabTheoryLearn.addTab(tab, i == 0);
        }
        // 只注册一次，避免每次切换时重复请求
        tabTheoryLearn.addOnTabSelectedListener(new TheoryTabSelectedListener(this, tabs));
    }

    private void setupAdapter(List<ArticleListResponse.Article> articles) {
        adapter = new TheoryLearnAdapter(this, this, R.layout.item_partybuild_content, articles);
        rvTheoryLearnContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new TheoryItemClickListener(this));
    }

    final void showList(List<ArticleListResponse.Article> articles) {
        // A null or empty list shows the no-data text but is still passed on to the adapter.
        if (articles != null && articles.size() > 0) tvTheoryLearnNodata.setVisibility(View.GONE);
        else tvTheoryLearnNodata.setVisibility(View.VISIBLE);

        if (adapter == null) setupAdapter(articles);
        else adapter.replaceAll(articles);
    }


    private void loadMenus() {
        JSONObject params = new JSONObject();
        try {
            // The menu id is sent as a string; a JSON failure is only logged and the request still
            // goes out.
            params.put("menuId", "12");
        } catch (JSONException e) {
            Logger.error(e);
        }
        progressDialog.show();
        ApiRequest.request("APP_ACCOUNT_MENU", params, new TheoryLearnListCallback(this));

    }

    /**
     * Called by addTabs for the first tab and by TheoryTabSelectedListener for later selections;
     * each call shows the progress dialog again.
     */
    void loadNotices(String category) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", 1);
            // Page 1 with Integer.MAX_VALUE (2147483647) rows asks for the whole category at once,
            // and this class never requests a second page.
            params.put("rows", Integer.MAX_VALUE);
            params.put("categorie", category);
            params.put("title", "");
        } catch (JSONException e) {
            Logger.error(e);
        }
        progressDialog.show();
        ApiRequest.request("APP_ACCOUNT_NOTICE", params, new TheoryLearnResultCallback(this));

    }
}
