/*
 * First registration page: it shows the mobile and verification-code fields and a countdown
 * button, and hands both button taps to its presenter. The presenter reads the fields back through
 * getMobile and getVerifyCode and drives the button through startCountDown and resetVerifyButton.
 * All checks and network calls therefore stay in Registration1PresenterImpl, and the fragment only
 * exposes widgets.
 */
package com.drabera.skyplumage.user.registration;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.view.CountDownButton;

public class Registration1Fragment extends BaseFragment<RegistrationContract.Registration1Presenter> implements RegistrationContract.Registration1View {

    @BindView(R.id.tiet_registration1_mobile)
    TextInputEditText tietMobile;
    @BindView(R.id.tiet_registration1_verify)
    TextInputEditText tietVerify;
    @BindView(R.id.btn_registration1_get_verify)
    CountDownButton btnVerify;

    public static Registration1Fragment newInstance() {
        return new Registration1Fragment();
    }

    @Override
    public RegistrationContract.Registration1Presenter createPresenter() {
        return newPresenter();
    }

    public RegistrationContract.Registration1Presenter newPresenter() {
        return new Registration1PresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_registration1;
    }

    @Override
    public String getMobile() {
        // Trimming means a field holding only spaces reads as empty and fails the presenter's
        // checks.
        return tietMobile.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return tietVerify.getText().toString().trim();
    }

    @Override
    public void setVerifyCode(String vcode) {
        tietVerify.setText(vcode);
    }

    @Override
    public void startCountDown(int countDownSeconds) {
        // The presenter decides the length in seconds, which is 60 in requestVerifyCode.
        btnVerify.startCountdown(countDownSeconds);
    }

    @Override
    public void resetVerifyButton() {
        btnVerify.stopCountdown();
    }

    @OnClick({R.id.btn_registration1_get_verify, R.id.btn_registration1_submit})
    public void onViewClicked(View view) {
        // One handler serves both buttons by switching on the clicked view's id, and any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.btn_registration1_get_verify:
                mPresenter.requestVerifyCode();
                break;
            case R.id.btn_registration1_submit:
                mPresenter.submitRegistration();
                break;
        }
    }

}
