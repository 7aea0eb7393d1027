/*
 * Searches members by keyword, one page at a time, lists them, and opens a member's plan screen on
 * tap. onRefresh starts over at page 1 and the search button calls it too; onLoadMore moves to the
 * next page. Both go through searchMembers, which sends the request. showResults then replaces or
 * appends rows depending on isRefreshing, and compares the row count with totalCount to stop
 * load-more. The fragment object is reused across tab switches while its views are rebuilt. So
 * saveResults keeps the shown list in results, and onViewCreated restores it.
 */
package com.drabera.skyplumage.training.plan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.refreshview.CustomRefreshView;
import com.drabera.skyplumage.R;
import com.drabera.skyplumage.training.OtherTrainingMembersAdapter;

import app.security.DensityUtil;
import app.security.ToastUtil;

import java.util.ArrayList;

public class TraningPlanSearchFragment extends Fragment implements CustomRefreshView.OnLoadListener {
    /**
     * Set in onCreateView and released in onDestroy, so onDestroy assumes a view was created.
     */
    private Unbinder unbinder;

    @BindView(R.id.et_trainingSearch_key)
    EditText etTrainingSearchKey;

    @BindView(R.id.tv_trainingSearch_handle)
    TextView tvTrainingSearchHandle;

    @BindView(R.id.cv_training_search_members)
    CustomRefreshView cvTrainingSearchMembers;

    @BindView(R.id.tv_training_search_nodata)
    TextView tvTrainingSearchNodata;


    /**
     * Rebuilt for each view in onViewCreated and shown before each request.
     */
    ProgressDialog progressDialog;
    private OtherTrainingMembersAdapter adapter;
    /**
     * Trimmed text from the search box at the latest search.
     */
    private String keyword = "";
    /**
     * 1-based page number sent with each request: reset to 1 by onRefresh and raised by
     * onLoadMore.
     */
    private int page = 1;
    /**
     * Rows per page. With totalCount 120, pages 1 to 3 hold 50 + 50 + 20 rows, and setNoMore fires
     * once 120 rows are held.
     */
    private int pageSize = 50;

    /**
     * The adapter's list as taken by saveResults. It outlives the views, so onViewCreated can fill
     * a new adapter from it.
     */
    private ArrayList<MemberSearchResponse.MemberInfo> results;

    public static TraningPlanSearchFragment newInstance() {
        return new TraningPlanSearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_training_plan_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is tied to the current activity, so it is rebuilt along with each new view.
        progressDialog = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_searching));
        cvTrainingSearchMembers.getSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        cvTrainingSearchMembers.getRecyclerView().addItemDecoration(new SearchFragmentItemDecoration(this));
        cvTrainingSearchMembers.setOnLoadListener(this);

        // A new adapter is made for each view, replacing the one from an earlier view. showResults
        // builds its own only if this has not run.
        adapter = new OtherTrainingMembersAdapter((userID, userName) -> openMemberPlan(userID, userName));
        cvTrainingSearchMembers.setAdapter(adapter);
        // Restores the list kept by saveResults. If 50 rows come back and totalCount is 50,
        // load-more is off from the start.
        if (results != null && results.size() > 0) {
            adapter.setData(results);
            if (results.size() >= totalCount) {
                cvTrainingSearchMembers.setNoMore();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is overwritten on each onCreateView, so only the binding from the latest view
        // is released here.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_trainingSearch_handle)
    public void onViewClicked() {
        // Hides the keyboard, then searches as a refresh from page 1.
        DensityUtil.hideKeyboard(getActivity());
        onRefresh();
    }


    private void searchMembers() {
        // Read again on every call, so a load-more uses whatever is in the box now, not the text
        // that fetched the earlier pages.
        keyword = etTrainingSearchKey.getText().toString().trim();

        // Empty or whitespace-only input shows a toast, sends no request and ends the pull or
        // load-more that started it; a load-more gives back the page it counted.
        if (keyword.isEmpty()) {
            ToastUtil.show(getActivity(), "请输入搜索内容");
            // Example: page was 2 and onLoadMore raised it to 3, so it drops back to 2 and the
            // next load-more asks for page 3 again.
            if (!isRefreshing) page--;
            cvTrainingSearchMembers.complete();
            return;
        }
        progressDialog.show();
        // keyword, page and pageSize are sent as they stand after the steps above; the callback is
        // given this fragment.
        TrainingPlanApi.requestOtherUserInfo(keyword, page, pageSize, new SearchFragmentResponseCallback(this));
    }

    private void openMemberPlan(String userID, String userName) {
        // The member is passed as the extras "userId" and "userName".
        Intent intent = new Intent(getActivity(), OtherMemberTrainPlanActivity.class);
        intent.putExtra("userId", userID);
        intent.putExtra("userName", userName);
        startActivity(intent);
    }

    //true 为刷新, false 为加载更多
    boolean isRefreshing = true;
    //已加载数量达到该值时停止加载更多
    int totalCount = 0;
    /**
     * With rows and no adapter yet, a new adapter is built and filled. With an adapter, a refresh
     * replaces the list and a load-more appends to it. With no rows, a refresh clears the list and
     * shows the empty label, while an empty load-more changes nothing.
     */
    final void showResults(ArrayList<MemberSearchResponse.MemberInfo> members) {
        if (members != null && members.size() > 0) {
            // Hides the empty label left by an earlier refresh that found nothing.
            tvTrainingSearchNodata.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new OtherTrainingMembersAdapter((userID, userName) -> openMemberPlan(userID, userName));
                cvTrainingSearchMembers.setAdapter(adapter);
                adapter.setData(members);
                // On a first fill the check uses only the page just received: 50 rows against
                // totalCount 50 stops load-more.
                if (members.size() >= totalCount) {
                    cvTrainingSearchMembers.setNoMore();
                }
            } else {
                if (isRefreshing) {
                    adapter.setData(members);

                    if (members.size() >= totalCount) {
                        cvTrainingSearchMembers.setNoMore();
                    }
                } else {
                    // Appends, so the check below counts every row held rather than just this
                    // page.
                    adapter.addMembers(members);

                    // Example: 50 held plus 30 new gives 80, which against totalCount 80 stops
                    // load-more.
                    if (adapter.getMembers().size() >= totalCount) {
                        cvTrainingSearchMembers.setNoMore();
                    }
                }
            }
        } else {
            // With no adapter and nothing returned, neither the list nor the empty label changes.
            if (adapter != null && isRefreshing) {
                adapter.clearMembers();
                tvTrainingSearchNodata.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void onRefresh() {
        // Starts from page 1 and tells showResults to replace the list rather than append.
        isRefreshing = true;
        page = 1;
        searchMembers();
    }

    @Override
    public void onLoadMore() {
        isRefreshing = false;
        // page is raised before the request; searchMembers lowers it again if the keyword is
        // blank.
        page++;
        searchMembers();
    }

    public void saveResults() {
        // Before the first view, adapter is null and results keeps its earlier value.
        if (adapter != null) {
            results = adapter.getMembers();
        }
    }
}
