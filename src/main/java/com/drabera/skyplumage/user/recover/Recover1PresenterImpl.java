/*
 * Validates the first step's input and starts its two network calls. A code request is answered
 * through SendCodeCallback, and a code check through VerifyCodeCallback.
 */
package com.drabera.skyplumage.user.recover;

import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

class Recover1PresenterImpl extends BasePresenter<RecoverContract.Recover1View>
        implements RecoverContract.Recover1Presenter {

    Recover1PresenterImpl(RecoverContract.Recover1View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestVerifyCode() {
        // The countdown starts before the id is checked, so an empty id must stop it again just
        // below; SendCodeCallback also stops it when sending fails.
        mView.showCountDown(60);
        String userName = mView.getUserName();
        if (TextUtils.isEmpty(userName)) {
            mView.showToast(mView.getContext().getString(R.string.recover_invalid_id));
            mView.resetCountDown();
            return;
        }
        RecoverApi.requestVerifyCode(userName, new SendCodeCallback(this));
    }

    @Override
    public void submitRecover() {
        final String userName = mView.getUserName();
        String vcode = mView.getVerifyCode();
        if (TextUtils.isEmpty(userName)) {
            mView.showToast(mView.getContext().getString(R.string.recover_invalid_id));
            return;
        }
        if (TextUtils.isEmpty(vcode)) {
            mView.showToast(mView.getContext().getString(R.string.recover_invalid_vcode));
            return;
        }
        // The progress shown here is hidden by VerifyCodeCallback, both when a reply arrives and
        // on a network error.
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        RecoverApi.checkVerifyCode(userName, vcode, new VerifyCodeCallback(this));
    }
}
