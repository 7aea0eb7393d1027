/*
 * Turns the attachment-list response into view updates through the presenter's mView. On success
 * it shows the list and the empty state; otherwise it toasts the server's errorInfo. The loading
 * spinner is hidden after either outcome and on network errors.
 */
package com.drabera.skyplumage.e_learning;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

/**
 * LearningListCallback 学习列表回调
 *
 */
class LearningListCallback implements ResponseCallback {

    LearningListCallback(LearningPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        LearningListResponse result =
                GsonHolder.fromJson(response.toString(), LearningListResponse.class);
        // Only a success value of 1 counts; any other value is handled as an error.
        if (1 == result.success) {
            presenter.mView.showList(result.data);
            if (result.data.size()<=0){
                presenter.mView.showEmpty(true);
            }else {
                presenter.mView.showEmpty(false);
            }
        } else {
            presenter.mView.showToast(result.errorInfo);
        }
        presenter.mView.showLoading(false);
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.showLoading(false);
    }

    private final LearningPresenterImpl presenter;
}
