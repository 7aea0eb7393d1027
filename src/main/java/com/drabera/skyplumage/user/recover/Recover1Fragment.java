/*
 * Shows the first recovery step: the user enters an account id, asks for a verification code, then
 * submits the id and code for checking. Clicks on the two buttons go through onViewClicked to the
 * presenter. The presenter reads the trimmed field text back through the getters and drives the
 * countdown button through showCountDown and resetCountDown. The presenter comes from
 * createPresenter, which delegates to newPresenter.
 */
package com.drabera.skyplumage.user.recover;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.view.CountDownButton;

public class Recover1Fragment extends BaseFragment<RecoverContract.Recover1Presenter> implements RecoverContract.Recover1View {

    @BindView(R.id.tiet_recover1_id)
    TextInputEditText tietId;
    @BindView(R.id.tiet_recover1_verify)
    TextInputEditText tietVerify;
    @BindView(R.id.btn_recover1_get_verify)
    CountDownButton btnVerify;

    @Override
    protected int setLayout() {
        return R.layout.fragment_recover1;
    }

    public static Recover1Fragment newInstance() {
        return new Recover1Fragment();
    }

    public RecoverContract.Recover1Presenter newPresenter() {
        return new Recover1PresenterImpl(this);
    }

    /**
     * Both buttons share one handler, and the view id picks requestVerifyCode or submitRecover;
     * any other id falls through with no action.
     */
    @OnClick({R.id.btn_recover1_get_verify, R.id.btn_recover1_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recover1_get_verify:
                mPresenter.requestVerifyCode();
                break;
            case R.id.btn_recover1_submit:
                mPresenter.submitRecover();
                break;
        }
    }

    @Override
    public String getUserName() {
        // Trimming means an id made only of spaces reaches the presenter as empty, and the
        // presenter rejects it there.
        return tietId.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return tietVerify.getText().toString().trim();
    }

    @Override
    public void showVerifyCode(String vcode) {
        tietVerify.setText(vcode);
    }

    @Override
    public void showCountDown(int seconds) {
        btnVerify.startCountdown(seconds);
    }

    @Override
    public void resetCountDown() {
        btnVerify.stopCountdown();
    }

    @Override
    public RecoverContract.Recover1Presenter createPresenter() {
        return newPresenter();
    }
}
