/*
 * Handles the reply to the image upload. The JSON is parsed as a plain BaseResponse; a success
 * flag of 1 closes the screen through the view, and any other value shows the server's error text.
 * The progress indicator is hidden after either branch and on a Volley error, so a failed upload
 * leaves the screen open.
 */
package com.drabera.skyplumage.training.record.detail;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class SaveImagesCallback implements ResponseCallback {

    final TrainingRecordDetailPresenter presenter;

    SaveImagesCallback(TrainingRecordDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponse data = GsonHolder.fromJson(response.toString(), BaseResponse.class);
        if (1 == data.success) {
            presenter.mView.close();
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
