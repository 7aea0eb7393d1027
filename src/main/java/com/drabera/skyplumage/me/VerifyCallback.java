/*
 * Handles the reply to the password check from MePresenter.verifyPassword, reading it as
 * BaseResponse; accountField holds which change the check was for.
 */
package com.drabera.skyplumage.me;

import org.json.JSONObject;

import app.security.GsonHolder;
import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;
import com.android.volley.VolleyError;

class VerifyCallback implements ResponseCallback {
    final MePresenter presenter;
    final AccountApi.AccountField accountField;

    VerifyCallback(MePresenter presenter, AccountApi.AccountField accountField) {
        this.presenter = presenter;
        this.accountField = accountField;
    }

    @Override
    public void onResponse(JSONObject response) {
        BaseResponse base = GsonHolder.fromJson(response.toString(), BaseResponse.class);
        // Cleared before the branch so that both a passed and a failed check end the loading
        // state.
        presenter.mView.setLoading(false);
        if (1 == base.success) {
            presenter.mView.onVerifySuccess();
            // After onVerifySuccess the view is sent to the step for the stored field, e.g. a
            // check started for EMAIL opens the email step.
            switch (accountField) {
                case EMAIL:
                    presenter.mView.showEmailStep();
                    break;
                case PASSWORD:
                    presenter.mView.showPasswordStep();
                    break;
                case MOBILE:
                    presenter.mView.showMobileStep();
                    break;
            }
        } else {
            // A failed check shows the server's errorInfo text and calls no step method.
            presenter.mView.showToast(base.errorInfo);
        }
    }

    @Override
    public void onError(VolleyError error) {
        presenter.mView.setLoading(false);
    }
}
