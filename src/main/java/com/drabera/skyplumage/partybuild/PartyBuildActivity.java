/*
 * Lists articles by category. On create it sets up the list and requests the category menu with a
 * callback built from this activity. addTabs turns a category list into tabs: the first tab's
 * articles are requested at once, and later selections go to a tab listener. showContent displays
 * an article list, creating the adapter on its first call and refreshing it afterwards. A progress
 * dialog is shown before each request, and the search icon opens the search screen in its
 * non-learning mode.
 */
package com.drabera.skyplumage.partybuild;

import app.security.Logger;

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
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.me.ArticleListResponse;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

public class PartyBuildActivity extends AppCompatActivity {
    /**
     * Null until the first showContent call; whether it is null decides if showContent builds a
     * new adapter or refreshes this one.
     */
    CommonAdapter<ArticleListResponse.Article> adapter;
    @BindView(R.id.iv_party_build_back)
    ImageView ivPartyBuildBack;
    @BindView(R.id.tv_party_build_title)
    MultiLanguageTextView tvPartyBuildTitle;
    @BindView(R.id.iv_party_build_search)
    ImageView ivPartyBuildSearch;
    @BindView(R.id.tab_party_build)
    TabLayout tabPartyBuild;
    @BindView(R.id.rv_party_build_content)
    RecyclerView rvPartyBuildContent;
    @BindView(R.id.view_tab_line)
    View viewTabLine;
    @BindView(R.id.tv_party_build_nodata)
    TextView tvPartyBuildNodata;

    RequestOptions requestOptions;

    /**
     * Shown before both the menu request and each list request.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_party_build);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        this.requestOptions = new RequestOptions()
                .placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon);

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_loading));

        // The title view takes the whole string array rather than a single string.
        tvPartyBuildTitle.setTexts(getResources().getStringArray(R.array.item_party_build));

        rvPartyBuildContent.setLayoutManager(new LinearLayoutManager(this));
        rvPartyBuildContent.addItemDecoration(new PartyBuildSpacingDecoration(this));

        // 加载分类菜单
        this.loadMenu();
    }


    @OnClick({R.id.iv_party_build_back, R.id.iv_party_build_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_party_build_back:
                finish();
                break;
            case R.id.iv_party_build_search:
                Intent intent = new Intent(this, PartyBuildSearchActivity.class);
                // false makes the search screen use the "searchHis" history and send category
                // "11".
                intent.putExtra("isLearn", false);
                this.startActivity(intent);
                break;
        }
    }

    /**
     * 添加选项卡
     */
    void addTabs(List<PartyBuildTabResponse.PartyBuildTab> tabs) {
        // For categories [A, B, C], tab A is added selected and its articles requested, and B and
        // C are added unselected. An empty list adds no tabs and requests nothing, but the
        // listener is still attached.
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabPartyBuild.newTab();
            // Each tab gets its own text view inflated from the tab layout with no parent, used as
            // the tab's custom view.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_partbuild_tab, null);
            textView.setText(tabs.get(i).menuName);
            tab.setCustomView(textView);

            // The first tab is styled as selected and its notices are requested here. The
            // selection listener is only added after the loop, so it is not called for this tab.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                textView.setBackgroundResource(R.drawable.shape_partybuild_selected);
                loadNotices(tabs.get(0).id);
            }
            // Passing i == 0 as the select flag makes only the first tab start selected.
            tabPartyBuild.addTab(tab, i == 0);
        }
        // Tabs were added in list order, so a tab's position matches its index in the list the
        // listener receives.
        tabPartyBuild.addOnTabSelectedListener(new PartyBuildTabListener(this, tabs));
    }

    private void setupAdapter(List<ArticleListResponse.Article> data) {
        // Reached only from showContent while adapter is null, so the item click listener is
        // attached once.
        adapter = new PartyBuildListAdapter(this, this, R.layout.item_partybuild_content, data);
        rvPartyBuildContent.setAdapter(adapter);

        // 内容点击监听
        adapter.setOnItemClickListener(new PartyBuildItemClickListener(this));
    }

    /**
     * A null or empty list makes the no-data text visible, and one or more items hide it. The list
     * then goes to a new adapter on the first call, or to replaceAll on later calls.
     */
    final void showContent(List<ArticleListResponse.Article> data) {
        // 无数据提示
        tvPartyBuildNodata.setVisibility((null != data && data.size() > 0) ? View.GONE : View.VISIBLE);

        if (adapter == null) {
            setupAdapter(data);
        } else {
            adapter.replaceAll(data);
        }
    }

    /**
     * 加载分类菜单
     */
    private void loadMenu() {
        JSONObject postData = new JSONObject();
        try {
            // "11" is also the category the search screen sends for non-learning searches.
            postData.put("menuId", "11");
        } catch (JSONException e) {
            // A JSON failure is only logged; the request is still sent with whatever fields were
            // added before it.
            Logger.error(e);
        }
        this.progressDialog.show();
        ApiRequest.request("APP_ACCOUNT_MENU", postData, new PartyBuildCategoryCallback(this));
    }

    /**
     * 加载列表数据
     */
    void loadNotices(String category) {
        // Asks for page 1 with Integer.MAX_VALUE rows, a single page as large as an int allows,
        // and an empty title. The search screen sends its keyword in that same title field.
        JSONObject postData = new JSONObject();
        try {
            postData.put("page", 1);
            postData.put("rows", Integer.MAX_VALUE);
            postData.put("categorie", category);
            postData.put("title", "");
        } catch (JSONException e) {
            Logger.error(e);
        }
        this.progressDialog.show();
        ApiRequest.request("APP_ACCOUNT_NOTICE", postData, new PartyBuildListCallback(this));
    }

}
