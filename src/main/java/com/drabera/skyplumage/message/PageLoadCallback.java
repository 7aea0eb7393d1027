/*
 * Handles one page response for the presenter. It parses the JSON and puts the items into the
 * list, replacing them on a refresh and appending them otherwise, then sets the footer state.
 * Either outcome ends by hiding the refresh spinner and clearing the presenter's loading flag.
 * Each request gets its own instance carrying whether it was a refresh.
 */
package com.drabera.skyplumage.message;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 消息列表页面加载回调
 */
class PageLoadCallback implements ResponseCallback {
    final MessageListPresenterImpl presenter;
    final boolean refresh;

    PageLoadCallback(MessageListPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(JSONObject response) {
        // success, data and errorInfo are read from the parsed result and are inherited, since
        // MessageListResponse declares none of them.
        MessageListResponse result = GsonHolder.fromJson(
                response.toString(),
                MessageListResponse.class);

        //请求成功
        if(result.success == 1){
            // A page shorter than the page size is treated as the last one. With size 10, 7 items
            // set STATE_NO_MORE, while exactly 10 keep STATE_LOADING, so a final full page costs
            // one more request that returns fewer.
            ArrayList<MessageListResponse.MessageItem> items
                    = result.data;

            if(refresh){//刷新当前页
                presenter.mView.showMessages(items);
                // Only a refresh can show the empty view; an empty appended page just ends paging.
                if(items.size()<=0){
                    presenter.mView.showEmpty(true);
                }
                else{
                    presenter.mView.showEmpty(false);
                }
            } else{
                presenter.mView.appendMessages(items);
            }

            //判断是否还有下一页，没有则显示没有更多状态
            presenter.mView.setLoadState(
                    items.size() < MessageApi.getPageSize()
                            ? MessageListAdapter.STATE_NO_MORE: MessageListAdapter.STATE_LOADING);
        }else{//请求错误
            // On a failed result the footer switches to retry, and page stays as requested so
            // reload asks for it again.
            presenter.mView.showToast(result.errorInfo);

            //显示错误状态
            presenter.mView.setLoadState(MessageListAdapter.STATE_ERROR);
        }
        // Runs on both branches so neither the spinner nor the loading flag stays set after a
        // parsed response.
        presenter.mView.setRefreshing(false);
        presenter.loading = false;
    }

    @Override
    public void onError(VolleyError error) {
        // A network failure gets the same footer and flag reset as a failed result, but shows no
        // toast.
        presenter.mView.setLoadState(MessageListAdapter.STATE_ERROR);
        presenter.mView.setRefreshing(false);
        presenter.loading = false;
    }
}
