/*
 * Handles the server reply to a message-detail request for the presenter. It parses the JSON into
 * a response object and shows either the message or the server's error text through the
 * presenter's view. The progress indicator is ended on success and on error alike.
 */
package com.drabera.skyplumage.message.detail;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

import app.security.GsonHolder;

class MessageDetailCallback implements ResponseCallback {

    final MessageDetailPresenter presenter;

    MessageDetailCallback(MessageDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        MessageDetailResponse result = GsonHolder.fromJson(response.toString(), MessageDetailResponse.class);
        // Only a success value of 1 reads the data part; any other value shows errorInfo as a
        // toast instead.
        if (1 == result.success) {
            presenter.mView.showDetail(result.data.title, result.data.sendTime, result.data.content);
        } else {
            presenter.mView.showToast(result.errorInfo);
        }
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(VolleyError requestError) {
        // Hiding progress here too matches the showProgress call in start, so a failed request
        // does not leave the indicator up.
        presenter.mView.hideProgress();
    }
}
