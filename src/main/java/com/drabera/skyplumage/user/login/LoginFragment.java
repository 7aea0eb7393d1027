/*
 * Login screen view that binds the name and password fields, the login-type radio group and two
 * link texts, and creates a LoginPresenter for itself. Clicks on the login button and the links
 * are routed to presenter methods. The login type is read from the checked radio button as a
 * LoginRequest type constant. Check changes on either radio button show the registration and
 * recovery links only while hna is selected.
 */
package com.drabera.skyplumage.user.login;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class LoginFragment extends BaseFragment<LoginContract.Presenter> implements LoginContract.View {

    @BindView(R.id.tiet_login_name)
    TextInputEditText tietName;
    @BindView(R.id.tiet_login_pwd)
    TextInputEditText tietPwd;
    @BindView(R.id.tv_login_registration)
    TextView tvRegist;
    @BindView(R.id.rg_login_type)
    RadioGroup rgType;
    @BindView(R.id.tv_login_recover)
    TextView tvRecover;

    @Override
    public LoginContract.Presenter createPresenter() {
        // Delegates to newPresenter, so each call creates a new presenter whose view is this
        // fragment.
        return newPresenter();
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    public LoginContract.Presenter newPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public void selectLoginType(int type) {
        // Only TYPE_OTHER selects the other button; TYPE_HNA and any unknown value fall through to
        // the hna button.
        switch (type) {
            case LoginRequest.TYPE_OTHER:
                rgType.check(R.id.rb_login_other);
                break;
            default:
                rgType.check(R.id.rb_login_hna);
                break;
        }
    }

    @Override
    public String getUserName() {
        // Trimmed, so input made only of spaces becomes empty and fails the presenter's empty
        // check.
        return tietName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return tietPwd.getText().toString().trim();
    }

    @Override
    public int getLoginType() {
        // Maps the checked radio id to LoginRequest's constant, giving hna 1 and other 0. With
        // neither button checked the id is -1, and so is the result.
        int type = -1;
        switch (rgType.getCheckedRadioButtonId()) {
            case R.id.rb_login_hna:
                type = LoginRequest.TYPE_HNA;
                break;
            case R.id.rb_login_other:
                type = LoginRequest.TYPE_OTHER;
                break;
            default:
                type = -1;
                break;
        }
        return type;
    }

    @Override
    public void setLinksVisible(boolean visible) {
        if (visible) {
            tvRegist.setVisibility(View.VISIBLE);
            tvRecover.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the links' layout space, so the form does not shift when
            // they toggle.
            tvRegist.setVisibility(View.INVISIBLE);
            tvRecover.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_login_registration, R.id.tv_login_recover})
    public void onViewClicked(View view) {
        // Shared by the login button and both links; any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_login:
                mPresenter.login();
                break;
            case R.id.tv_login_registration:
                mPresenter.openRegistration();
                break;
            case R.id.tv_login_recover:
                mPresenter.openRecovery();
                break;
            default:
                break;
        }
    }

    /**
     * Both radio buttons report here, so switching from hna to other calls this twice. hna
     * unchecked gives setLinksVisible(false), and other checked gives setLinksVisible(!true), also
     * false, so the two calls agree.
     */
    @OnCheckedChanged({R.id.rb_login_hna, R.id.rb_login_other})
    public void OnCheckedChangeListener(CompoundButton compoundButton, boolean b) {
        // Fires on both checking and unchecking, so b decides: the links show while hna is checked.
        switch (compoundButton.getId()) {
            case R.id.rb_login_hna:
                setLinksVisible(b);
                break;
            case R.id.rb_login_other:
                setLinksVisible(!b);
                break;
            default:
                break;
        }
    }
}
