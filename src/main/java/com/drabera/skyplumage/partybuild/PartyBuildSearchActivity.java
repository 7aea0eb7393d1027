/*
 * Searches articles by title keyword and keeps a short keyword history. The "isLearn" extra
 * selects one of two modes, which sets the title texts, the preference key holding the history and
 * the category sent with each search. On create, any saved history is shown in place of the result
 * list. Pressing the search text hides that history, saves the trimmed keyword and sends the
 * request. showResults takes an article list, and both adapters are created on first use and
 * refreshed afterwards.
 */
package com.drabera.skyplumage.partybuild;

import app.security.Logger;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.adapter.recycle.CommonAdapter;
import com.drabera.skyplumage.me.ArticleListResponse;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

import app.security.DensityUtil;
import app.security.GsonHolder;
import app.security.PrefsHelper;
import app.security.ToastUtil;

public class PartyBuildSearchActivity extends AppCompatActivity {

    @BindView(R.id.iv_partybuild_search_back)
    ImageView ivPartybuildSearchBack;
    @BindView(R.id.tv_partybuild_search_title)
    MultiLanguageTextView tvPartybuildSearchTitle;
    @BindView(R.id.et_partybuild_search_key)
    EditText etPartybuildSearchKey;
    @BindView(R.id.tv_partybuild_search_handle)
    TextView tvPartybuildSearchHandle;
    @BindView(R.id.rv_partybuild_search_content)
    RecyclerView rvPartybuildSearchContent;
    /**
     * Null until the first showResults call, which creates it; later calls only replace its data.
     */
    CommonAdapter<ArticleListResponse.Article> resultAdapter;
    ProgressDialog progressDialog;
    @BindView(R.id.tv_partybuild_search_nodata)
    TextView tvPartybuildSearchNodata;
    @BindView(R.id.rv_partybuild_search_his)
    RecyclerView rvPartybuildSearchHis;
    /**
     * Null until history is read at start or a first keyword is saved. saveHistory adds at the
     * front and, once five entries are present, drops the last one first.
     */
    CommonAdapter<PartyBuildSearchHistoryItem> historyAdapter;
    @BindView(R.id.layout_partybuild_history)
    LinearLayout layoutPartybuildHistory;
    /**
     * 是否为理论学习搜索
     */
    private Boolean learnMode = false;

    RequestOptions requestOptions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_partybuild_search);
        ButterKnife.bind(this);
        initViews();
    }

    @SuppressLint("NewApi")
    private void initViews() {
        this.learnMode = this.getIntent().getBooleanExtra("isLearn", false);

        this.requestOptions = new RequestOptions()
                .placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon);

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        // Uses the searching text rather than the loading text the list screen shows.
        progressDialog.setMessage(this.getString(R.string.net_searching));

        // The title view takes the whole string array for the current mode.
        this.tvPartybuildSearchTitle.setTexts(this.learnMode ?
                this.getResources().getStringArray(R.array.item_theorylearn_search) :
                this.getResources().getStringArray(R.array.item_partybuild_search));

        this.rvPartybuildSearchContent.setLayoutManager(new LinearLayoutManager(this));
        this.rvPartybuildSearchContent.addItemDecoration(new PartyBuildSearchSpacingDecoration(this));

        this.rvPartybuildSearchHis.setLayoutManager(new LinearLayoutManager(this));
        this.rvPartybuildSearchHis.addItemDecoration(new PartyBuildSearchListSpacingDecoration(this));

        // 读取搜索记录
        String searchHistory = this.learnMode ? PrefsHelper.getString("searchTechHis", "") : PrefsHelper.getString("searchHis", "");
        // An empty stored string, which is the default and what the clear button writes, means no
        // history is shown and both lists keep their layout-file visibility.
        if (!searchHistory.isEmpty()) {
            // The stored text is the JSON list written by saveHistory; PartyBuildSearchKeywordType
            // supplies the Type that Gson parses it into.
            List<PartyBuildSearchHistoryItem> list = new Gson().fromJson(searchHistory, new PartyBuildSearchKeywordType(this).getType());
            this.showHistory(list);
            // 显示搜索记录
            this.rvPartybuildSearchContent.setVisibility(View.GONE);
            this.layoutPartybuildHistory.setVisibility(View.VISIBLE);
        }

        // 搜索框变动
        this.etPartybuildSearchKey.addTextChangedListener(new SearchTextWatcher(this));
        // 编辑完成
        this.etPartybuildSearchKey.setOnEditorActionListener(new PartyBuildSearchEditorActionListener(this));
    }

    /**
     * For a search, the keyboard and history are hidden and the result list is shown before the
     * keyword is saved and sent. An empty key is neither saved nor sent and only gets a toast,
     * while the history stays hidden.
     */
    @OnClick({R.id.iv_partybuild_search_back, R.id.tv_partybuild_search_handle, R.id.tv_partybuild_his_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_partybuild_search_back:
                finish();
                break;
            case R.id.tv_partybuild_search_handle:
                // 隐藏键盘
                DensityUtil.hideKeyboard(this);
                // 隐藏搜索记录
                layoutPartybuildHistory.setVisibility(View.GONE);
                // 显示内容
                this.rvPartybuildSearchContent.setVisibility(View.VISIBLE);
                // Trimmed, so a key of only spaces counts as empty in both saveHistory and
                // searchNotices.
                String key = etPartybuildSearchKey.getText().toString().trim();
                // 保存搜索记录
                this.saveHistory(key);
                // 搜索数据
                searchNotices(key);
                break;
            // Writing an empty string under the current mode's key makes the next start show no
            // history.
            case R.id.tv_partybuild_his_clear:
                // 清除搜索记录
                this.layoutPartybuildHistory.setVisibility(View.GONE);
                if (this.learnMode) {
                    PrefsHelper.putString("searchTechHis", "");
                } else {
                    PrefsHelper.putString("searchHis", "");
                }
                // The adapter is still null if no history was read at start and nothing was saved
                // since.
                if (null != this.historyAdapter) {
                    historyAdapter.clear();
                }
                break;
        }

    }

    private void setupResultAdapter(List<ArticleListResponse.Article> source) {
        // Called only while resultAdapter is null, so the item click listener is attached once.
        this.resultAdapter = new PartyBuildSearchResultAdapter(this, this, R.layout.item_partybuild_content, source);
        this.rvPartybuildSearchContent.setAdapter(this.resultAdapter);

        // 内容点击监听
        this.resultAdapter.setOnItemClickListener(new PartyBuildSearchItemClickListener(this));
    }

    /**
     * A null or empty list shows the no-data text, and one or more items hide it.
     */
    void showResults(List<ArticleListResponse.Article> data) {
        // 无数据提示
        this.tvPartybuildSearchNodata.setVisibility((null != data && data.size() > 0) ? View.GONE : View.VISIBLE);

        if (this.resultAdapter == null) {
            setupResultAdapter(data);
        } else {
            this.resultAdapter.replaceAll(data);
        }
    }

    private void setupHistoryAdapter(List<PartyBuildSearchHistoryItem> source) {
        // The given list becomes the adapter's data, which saveHistory later edits in place
        // through add and removeAt.
        this.historyAdapter = new PartyBuildSearchHistoryAdapter(this, this, R.layout.item_search_his, source);
        this.rvPartybuildSearchHis.setAdapter(this.historyAdapter);

        // 搜索记录点击监听
        this.historyAdapter.setOnItemClickListener(new PartyBuildSearchHistoryClickListener(this));
    }

    private void showHistory(List<PartyBuildSearchHistoryItem> data) {
        if (this.historyAdapter == null) {
            setupHistoryAdapter(data);
        } else {
            this.historyAdapter.replaceAll(data);
        }
    }

    /**
     * 搜索内容
     */
    void searchNotices(String key) {
        // An empty key shows a toast and sends no request.
        if (key.isEmpty()) {
            ToastUtil.show(this, "请输入搜索内容");
        } else {
            JSONObject postData = new JSONObject();
            try {
                postData.put("page", 1);
                postData.put("rows", Integer.MAX_VALUE);
                // The category follows the mode: "12" for learning searches, "11" otherwise. rows
                // asks for a single page as large as an int allows.
                postData.put("categorie", this.learnMode ? "12" : "11");
                postData.put("title", key);
            } catch (JSONException e) {
                Logger.error(e);
            }
            this.progressDialog.show();
            ApiRequest.request("APP_ACCOUNT_NOTICE", postData, new PartyBuildSearchCallback(this));
        }
    }

    /**
     * 保存搜索记录
     */
    void saveHistory(String key) {
        // With five saved keywords [e, d, c, b, a], saving f removes a from the end and inserts f
        // at the front, giving [f, e, d, c, b]. With fewer than five, the keyword is simply added
        // at the front. A repeated keyword is added again rather than moved.
        if (!key.isEmpty()) {
            PartyBuildSearchHistoryItem item = new PartyBuildSearchHistoryItem();
            item.keyword = key;

            // With no adapter yet, a new one-item list creates it and attaches it to the history
            // list view.
            if (null == this.historyAdapter) {
                List<PartyBuildSearchHistoryItem> list = new ArrayList<>();
                list.add(0, item);
                setupHistoryAdapter(list);
            } else {
                if (this.historyAdapter.getData().size() < 5) {
                    this.historyAdapter.add(0, item);
                } else {
                    this.historyAdapter.removeAt(this.historyAdapter.getData().size() - 1);
                    this.historyAdapter.add(0, item);
                }
            }
            // The whole current list is written back as JSON under the mode's key, the same text
            // initViews parses on the next start.
            if (this.learnMode) {
                PrefsHelper.putString("searchTechHis", GsonHolder.toJson(this.historyAdapter.getData()));
            } else {
                PrefsHelper.putString("searchHis", GsonHolder.toJson(this.historyAdapter.getData()));
            }
        }
    }
}
