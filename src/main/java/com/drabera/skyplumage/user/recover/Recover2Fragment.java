/*
 * Shows the second recovery step, where the user enters a new password and submits it. The button
 * click goes through onViewClicked to submitNewPassword, and the presenter pulls the trimmed
 * password back through getPassword. The account id and code do not come from this screen; they
 * come from RecoverActivity.
 */
package com.drabera.skyplumage.user.recover;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class Recover2Fragment extends BaseFragment<RecoverContract.Recover2Presenter> implements RecoverContract.Recover2View {

    @BindView(R.id.tiet_recover2_password)
    TextInputEditText tietPassword;

    @Override
    protected int setLayout() {
        return R.layout.fragment_recover2;
    }

    public static Recover2Fragment newInstance() {
        return new Recover2Fragment();
    }

    public RecoverContract.Recover2Presenter newPresenter() {
        return new Recover2PresenterImpl(this);
    }

    @OnClick({R.id.btn_recover2_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recover2_submit:
                mPresenter.submitNewPassword();
                break;
        }
    }

    @Override
    public String getPassword() {
        // Trimming strips leading and trailing spaces, so a password made only of spaces is
        // rejected as empty.
        return tietPassword.getText().toString().trim();
    }

    @Override
    public RecoverContract.Recover2Presenter createPresenter() {
        return newPresenter();
    }
}
