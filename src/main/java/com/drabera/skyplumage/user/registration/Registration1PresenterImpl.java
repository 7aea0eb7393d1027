/*
 * Checks page-one input before making any request. requestVerifyCode asks the server to send a
 * code, and submitRegistration asks it to check the entered code, each only after the mobile
 * passes the same pattern. Replies come back through SendCodeCallback and SubmitVerifyCallback,
 * which reach the view through this presenter's mView.
 */
package com.drabera.skyplumage.user.registration;

import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

class Registration1PresenterImpl extends BasePresenter<RegistrationContract.Registration1View> implements RegistrationContract.Registration1Presenter {

    Registration1PresenterImpl(RegistrationContract.Registration1View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestVerifyCode() {
        // The countdown starts before validation, so the invalid branch has to reset the button
        // again.
        mView.startCountDown(60);
        String mobile = mView.getMobile();
        // 11-digit mobile number starting with 1
        if (!TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9][0-9]{9}$")) {
            RegistrationApi.sendVerifyCode(mobile, new SendCodeCallback(this));
        } else {
            mView.showToast(mView.getContext().getString(R.string.reg_invalid_mobile));
            mView.resetVerifyButton();
        }
    }

    @Override
    public void submitRegistration() {
        String mobile = mView.getMobile();
        String vcode = mView.getVerifyCode();
        // This uses the same pattern as requestVerifyCode: 13812345678 passes, while 12812345678
        // fails on its second digit and a ten-digit number fails on its length.
        if (!TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9][0-9]{9}$")) {
            if (TextUtils.isEmpty(vcode)) {
                mView.showToast(mView.getContext().getString(R.string.reg_invalid_vcode));
            } else {
                mView.showProgress(mView.getContext().getString(R.string.net_sending));
                RegistrationApi.checkVerifyCode(mobile, vcode, new SubmitVerifyCallback(this));
            }
        } else {
            mView.showToast(mView.getContext().getString(R.string.reg_invalid_mobile));
        }
    }

}
