package com.drabera.skyplumage.training.record;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

/**
 * Turns the list response into view calls for its presenter. On success it pushes the parsed
 * records and sets the empty state from the list size. Otherwise it shows the server's errorInfo
 * as a toast. The progress indicator is hidden on every outcome, including network errors, which
 * show nothing else.
 */
class TrainingRecordLoadCallback implements ResponseCallback {
    final TrainingRecordPresenter presenter;

    TrainingRecordLoadCallback(TrainingRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        TrainingRecordResponse resp = GsonHolder.fromJson(response.toString(), TrainingRecordResponse.class);
        if (1 == resp.success) {
            presenter.mView.showRecords(resp.data);
            if (resp.data.size() <= 0) {
                presenter.mView.showEmptyState(true);
            } else {
                presenter.mView.showEmptyState(false);
            }
        } else {
            presenter.mView.showToast(resp.errorInfo);
        }
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(VolleyError e) {
        presenter.mView.hideProgress();
    }
}
