/*
 * Handles the server reply to a mobile number change for MePresenter. The JSON is parsed into a
 * ContactResponse. When success is 1, the view gets the new phone, loading ends and the change is
 * reported. Otherwise loading ends and the error code is shown as a toast.
 */
package com.drabera.skyplumage.me;

import org.json.JSONObject;

import app.security.GsonHolder;
import com.drabera.skyplumage.base.ResponseCallback;
import com.android.volley.VolleyError;

class MobileChangeCallback implements ResponseCallback {
    final MePresenter presenter;

    MobileChangeCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        ContactResponse contactResponse = GsonHolder.fromJson(response.toString(), ContactResponse.class);
        if (1 == contactResponse.success) {
            presenter.mView.setTelPhone(contactResponse.data.phone);
            presenter.mView.setLoading(false);
            presenter.mView.onMobileChanged();
        } else {
            presenter.mView.setLoading(false);
            presenter.mView.showToast(contactResponse.errorCode);
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A network error only ends the loading state, and no message is shown.
        presenter.mView.setLoading(false);
    }
}
