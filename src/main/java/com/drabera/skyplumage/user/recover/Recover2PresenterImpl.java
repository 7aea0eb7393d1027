/*
 * Checks the second step's input and sends the reset request; ResetPasswordCallback handles the
 * reply.
 */
package com.drabera.skyplumage.user.recover;

import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

class Recover2PresenterImpl extends BasePresenter<RecoverContract.Recover2View>
        implements RecoverContract.Recover2Presenter {

    Recover2PresenterImpl(RecoverContract.Recover2View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitNewPassword() {
        // The id and code are read from the static fields that VerifyCodeCallback fills once a
        // code check succeeds. If this step runs before that, userName is null and the empty check
        // below stops the request.
        String userName = RecoverActivity.savedUserName;
        String vcode = RecoverActivity.savedVcode;
        String password = mView.getPassword();
        if (TextUtils.isEmpty(userName)) {
            mView.showToast(mView.getContext().getString(R.string.recover_invalid_id));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(mView.getContext().getString(R.string.recover_invalid_password));
            return;
        }
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        RecoverApi.resetPassword(userName, password, vcode, new ResetPasswordCallback(this));
    }
}
