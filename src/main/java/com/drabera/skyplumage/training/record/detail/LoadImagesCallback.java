/*
 * Handles the reply to the image-list request. The JSON body is parsed with Gson into a
 * TrainingRecordListResponse; a success flag of 1 hands the image list to the view, and any other
 * value shows the server's error text. The progress indicator is hidden after either branch and on
 * a Volley error.
 */
package com.drabera.skyplumage.training.record.detail;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class LoadImagesCallback implements ResponseCallback {

    final TrainingRecordDetailPresenter presenter;

    LoadImagesCallback(TrainingRecordDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        TrainingRecordListResponse data = GsonHolder.fromJson(response.toString(), TrainingRecordListResponse.class);
        if (1 == data.success) {
            presenter.mView.showImages(data.data);
        } else {
            presenter.mView.showToast(data.errorInfo);
        }
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.hideProgress();
    }
}
