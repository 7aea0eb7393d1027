/*
 * Finishes registration from page two. It combines the mobile and code that RegistrationActivity
 * holds statically after page one with the user id and password read from the view. It sends them
 * through RegistrationApi.register, and RegisterCallback handles the reply.
 */
package com.drabera.skyplumage.user.registration;

import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

class Registration2PresenterImpl extends BasePresenter<RegistrationContract.Registration2View> implements RegistrationContract.Registration2Presenter {

    Registration2PresenterImpl(RegistrationContract.Registration2View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitRegistration() {
        // mobile and code confirmed in the first step
        String mobile = RegistrationActivity.registeredMobile;
        String vcode = RegistrationActivity.registeredVcode;
        String id = mView.getUserId();
        String password = mView.getPassword();
        // The id is checked before the password, so when both are empty only the id message
        // appears.
        if (TextUtils.isEmpty(id)) {
            mView.showToast(mView.getContext().getString(R.string.reg_invalid_id));
        } else if (TextUtils.isEmpty(password)) {
            mView.showToast(mView.getContext().getString(R.string.reg_invalid_password));
        } else {
            mView.showProgress(mView.getContext().getString(R.string.net_sending));
            RegistrationApi.register(mobile, vcode, id, password, new RegisterCallback(this));
        }
    }

}
