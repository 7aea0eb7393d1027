/*
 * Second registration page, with user-id and password fields and a single submit button. A tap
 * goes to Registration2PresenterImpl, which reads the fields back through getUserId and
 * getPassword. The mobile and code from page one are not held here.
 */
package com.drabera.skyplumage.user.registration;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class Registration2Fragment extends BaseFragment<RegistrationContract.Registration2Presenter> implements RegistrationContract.Registration2View {

    @BindView(R.id.tiet_registration2_password)
    TextInputEditText tietPassword;
    @BindView(R.id.tiet_registration2_id)
    TextInputEditText tietID;

    public static Registration2Fragment newInstance() {
        return new Registration2Fragment();
    }

    @Override
    public RegistrationContract.Registration2Presenter createPresenter() {
        return newPresenter();
    }

    public RegistrationContract.Registration2Presenter newPresenter() {
        return new Registration2PresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_registration2;
    }

    @Override
    public String getUserId() {
        return tietID.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // The password is trimmed too, so leading or trailing spaces are not sent, and an entry of
        // only spaces counts as empty.
        return tietPassword.getText().toString().trim();
    }

    @OnClick({R.id.btn_registration2_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_registration2_submit:
                mPresenter.submitRegistration();
                break;
        }
    }

}
