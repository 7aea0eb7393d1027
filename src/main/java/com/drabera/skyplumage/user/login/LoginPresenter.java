/*
 * Presenter for the login view. It validates the input, shows progress and submits the login with
 * a LoginCallback that completes the flow, and it opens the registration or recovery screens.
 */
package com.drabera.skyplumage.user.login;

import android.content.Intent;
import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.user.recover.RecoverActivity;
import com.drabera.skyplumage.user.registration.RegistrationActivity;

class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        // Do nothing
    }

    @Override
    public void login() {

        // All three values are read before validation. An empty user name is reported before an
        // empty password, and only the first failure is shown.
        String userName = mView.getUserName();
        String password = mView.getPassword();
        int type = mView.getLoginType();
        if (TextUtils.isEmpty(userName)) {
            mView.showToast(mView.getContext().getString(R.string.login_hint_empty_id));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(mView.getContext().getString(R.string.login_hint_empty_password));
            return;
        }

        // Progress is shown before the request, so LoginCallback's hideProgress on success,
        // failure or error has an indicator to close.
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        LoginRequest.submitLogin(type, userName, password, new LoginCallback(this));
    }

    @Override
    public void openRegistration() {
        mView.startActivity(new Intent(mView.getActivity(), RegistrationActivity.class));
    }

    @Override
    public void openRecovery() {
        mView.startActivity(new Intent(mView.getActivity(), RecoverActivity.class));
    }
}
