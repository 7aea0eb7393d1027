/*
 * Presenter of the profile screen: start loads the user info, and each mobile, email or password
 * change is checked locally before AccountApi.updateUser is sent. Each request gets its own
 * callback holding this presenter, and the callbacks work on mView directly, so this class only
 * starts the progress or loading indicator and leaves clearing it to them.
 */
package com.drabera.skyplumage.me;

import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;

public class MePresenter extends BasePresenter<MeContract.MeViewContract> implements MeContract.MePresenterContract {

    public MePresenter(MeContract.MeViewContract view) {
        super(view);
    }

    @Override
    public void start() {
        // ProfileCallback hides this progress on success, on failure and on a network error.
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        AccountApi.getUserInfo(new ProfileCallback(this));
    }

    /**
     * 性别格式化
     */
    final String toSexText(int sex) {
        // Only 0 and 1 map to a label; any other value, e.g. 2, returns the empty string.
        String ret = "";
        switch (sex) {
            case 0: ret = "女"; break;
            case 1: ret = "男"; break;
        }
        return ret;
    }

    @Override
    public void verifyPassword(String pass, AccountApi.AccountField account) {
        mView.setLoading(true);
        AccountApi.checkPassword(pass, new VerifyCallback(this, account));
    }

    @Override
    public void verifyMobileStep() {
        mView.showMobileStep();
    }

    @Override
    public void verifyEmailStep() {
        mView.showEmailStep();
    }

    @Override
    public void verifyPasswordStep() {
        mView.showPasswordStep();
    }

    @Override
    public void updateMobile(String mobile, String verifyPwd) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast("empty mobile");
        } else {
            // Requires exactly 11 digits, a leading 1 and a second digit from 3 to 9:
            // "13812345678" passes, while "12812345678" and "1381234567" fail.
            if (!mobile.matches("^1[3-9][0-9]{9}$")) {
                mView.showToast("mobile not valid");
            } else {
                mView.setLoading(true);
                AccountApi.updateUser(AccountApi.AccountField.MOBILE, mobile, verifyPwd, new MobileChangeCallback(this));
            }
        }
    }

    @Override
    public void updateEmail(String email, String verifyPwd) {
        if (TextUtils.isEmpty(email)) {
            mView.showToast("email can not empty");
        } else {
            if (!email.matches("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$")) {
                mView.showToast("email not valid");
            } else {
                mView.setLoading(true);
                AccountApi.updateUser(AccountApi.AccountField.EMAIL, email, verifyPwd, new EmailChangeCallback(this));
            }
        }
    }

    @Override
    public void updatePassword(String pass, String pass2, String verifyPwd) {
        if (TextUtils.isEmpty(pass) || TextUtils.isEmpty(pass2)) {
            mView.showToast("need pass");
        } else {
            // Both entries must match before the request is sent; pass is the value sent to the
            // server.
            if (!TextUtils.equals(pass, pass2)) {
                mView.showToast("pass not same");
            } else {
                mView.setLoading(true);
                AccountApi.updateUser(AccountApi.AccountField.PASSWORD, pass, verifyPwd, new PasswordChangeCallback(this));
            }
        }
    }

    @Override
    public void logout() {
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        AccountApi.logout(new LogoutResponseCallback(this));
    }
}
