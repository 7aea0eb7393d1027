/*
 * Profile screen view in an MVP pair with MePresenter. The presenter pushes user details into the
 * text views through the setters, and it also switches the loading dialog and the edit controls.
 * The edit buttons and logout hand their click to the presenter, which can then open the
 * password-check dialog or one of the change dialogs. Each dialog's positive button only forwards
 * the trimmed input to the presenter. The dialog reference stays in a field until the cancel
 * button or the matching on* callback dismisses it and clears the field. Before each dialog is
 * shown, its internal AlertController handler is replaced by reflection.
 */
package com.drabera.skyplumage.me;

import app.security.DialogDismissHandler;
import app.security.Logger;

import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;
import com.drabera.skyplumage.view.LoadingDialog;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import java.lang.reflect.Field;

/**
 * mPresenter, used by the dialogs and the click handler, is inherited from BaseFragment and is
 * typed by the presenter contract.
 */
public class MeFragment extends BaseFragment<MeContract.MePresenterContract> implements MeContract.MeViewContract {


    @BindView(R.id.iv_me_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_me_nick)
    TextView tvNick;
    @BindView(R.id.tv_me_name)
    TextView tvName;
    @BindView(R.id.tv_me_gender)
    TextView tvGender;
    @BindView(R.id.tv_me_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_me_position)
    TextView tvPosition;
    @BindView(R.id.tv_me_level)
    TextView tvLevel;
    @BindView(R.id.tv_me_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_me_email)
    TextView tvEmail;
    @BindView(R.id.hor_divider)
    View vHorDivider;
    @BindView(R.id.btn_me_change_mobile)
    Button btnChangeMoblile;
    @BindView(R.id.btn_me_change_email)
    Button btnChangeEmail;
    @BindView(R.id.tvm_me_change_pass)
    MultiLanguageTextView tvmChangePass;
    /**
     * Created on the first setLoading(true) and reused on later calls.
     */
    private LoadingDialog loadingDialog;

    /**
     * Each of these fields holds the open dialog for its step, or null after it is dismissed; the
     * on* callbacks treat null as nothing to close.
     */
    private AlertDialog checkPasswordDialog;
    private AlertDialog changePasswordDialog;
    private AlertDialog changeEmailDialog;
    private AlertDialog changeMobileDialog;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Builds a presenter with this fragment as its view; createPresenter delegates here.
     */
    public MeContract.MePresenterContract newPresenter() {
        return new MePresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public MeContract.MePresenterContract createPresenter() {
        return newPresenter();
    }

    /**
     * Intentionally empty, so the account hint the presenter passes is not shown on this screen.
     */
    @Override
    public void setAccountHint(String accountHint) {

    }

    @Override
    public void setName(String name) {
        tvNick.setText(name);
    }

    @Override
    public void setUserName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setSex(String sex) {
        tvGender.setText(sex);
    }

    @Override
    public void setOrgName(String orgName) {
        tvOrganization.setText(orgName);
    }

    @Override
    public void setDuty(String duty) {
        tvPosition.setText(duty);
    }

    @Override
    public void setLevelName(String levelName) {
        tvLevel.setText(levelName);
    }

    @Override
    public void setTelPhone(String telPhone) {
        tvMobile.setText(telPhone);
    }

    @Override
    public void setEmail(String email) {
        tvEmail.setText(email);
    }

    /**
     * Passing true shows the dialog, creating it with the sending message on first use. Passing
     * false dismisses it only if it was ever created, so calling false before any true does
     * nothing.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getContext());
                loadingDialog.setMessage(getString(R.string.net_sending));
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showVerifyField(AccountApi.AccountField accountField) {
        // Inflated with a null parent because setView below places it inside the dialog's own
        // container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_check_password, null);
        TextInputEditText tietPassword = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_check_password);

        checkPasswordDialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.me_check_pass_hint))
                .setView(view)
                .setPositiveButton(getString(R.string.button_positive), (dialogInterface, i) -> {
                    // The trimmed password is sent together with the field being changed, so the
                    // presenter can tell which step this check belongs to.
                    String passwordText = tietPassword.getText().toString().trim();
                    mPresenter.verifyPassword(passwordText, accountField);
                })
                .setNegativeButton(getString(R.string.button_negative), (dialogInterface, i) -> {
                    //取消该界面
                    dialogInterface.dismiss();
                    // Clearing the reference makes a later onVerifySuccess skip a dialog that is
                    // already gone.
                    checkPasswordDialog = null;
                })
                .create();

        // Swap the AlertController's internal handler via reflection
        try {
            // getDeclaredField searches only the dialog's own class, so a missing private field
            // throws here. The catch below logs it, and the dialog is then shown with its usual
            // handler.
            Field field = checkPasswordDialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            Object mAlertController = field.get(checkPasswordDialog);

            Field fieldMHandler = mAlertController.getClass().getDeclaredField("mHandler");
            fieldMHandler.setAccessible(true);

            // From here on, messages that the controller posts through mHandler go to a
            // DialogDismissHandler built for this dialog.
            fieldMHandler.set(mAlertController, new DialogDismissHandler(checkPasswordDialog));
        } catch (Exception e) {
            Logger.error(e);
        }

        // Shown only after the swap, so the new handler is in place before any button can be
        // pressed.
        checkPasswordDialog.show();
    }

    @Override
    public void onVerifySuccess() {
        // The field is null if the user already cancelled, in which case a late success does
        // nothing.
        if (checkPasswordDialog != null) {
            checkPasswordDialog.dismiss();
            checkPasswordDialog = null;
        }
    }

    @Override
    public void showPasswordStep() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_password, null);
        TextInputEditText origin = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_password1);
        TextInputEditText confirm = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_password2);
        // Together these give two boxes for the new password and a third, under the shared verify
        // id, for the current password.
        final TextInputEditText tietVerifyCode = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_verify_pwd);

        changePasswordDialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.me_change_pass_hint))
                .setView(view)
                .setPositiveButton(getString(R.string.button_positive), (dialogInterface, i) -> {
                    // The box named tietVerifyCode holds the current password here.
                    String oldPassWord = tietVerifyCode.getText().toString().trim();
                    String newOrigin = origin.getText().toString().trim();
                    String newConfirm = confirm.getText().toString().trim();

                    // Argument order is new password, confirmation, then current password.
                    mPresenter.updatePassword(newOrigin, newConfirm, oldPassWord);
                })
                .setNegativeButton(getString(R.string.button_negative), (dialogInterface, i) -> {
                    //取消该界面
                    dialogInterface.dismiss();
                    // Cleared so that onPasswordChanged finds nothing to close.
                    changePasswordDialog = null;
                })
                .create();

        // Swap the AlertController's internal handler via reflection
        try {
            // Same handler swap as in showVerifyField: a failure is logged and the dialog still
            // opens.
            Field field = changePasswordDialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            Object mAlertController = field.get(changePasswordDialog);

            Field fieldMHandler = mAlertController.getClass().getDeclaredField("mHandler");
            fieldMHandler.setAccessible(true);

            fieldMHandler.set(mAlertController, new DialogDismissHandler(changePasswordDialog));
        } catch (Exception e) {
            Logger.error(e);
        }

        changePasswordDialog.show();
    }

    @Override
    public void onPasswordChanged() {
        if (changePasswordDialog != null) {
            changePasswordDialog.dismiss();
            changePasswordDialog = null;
        }
    }

    @Override
    public void showEmailStep() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_email, null);
        TextInputEditText tietNewEmail = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_email);
        final TextInputEditText tietVerifyCode = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_verify_pwd);

        //显示改变邮箱的dialog
        changeEmailDialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.me_change_email_hint))
                .setView(view)
                .setPositiveButton(getString(R.string.button_positive), (dialogInterface, i) -> {
                    // In this dialog the shared verify box carries a code, which is passed second
                    // to updateEmail after the new address.
                    String verifyCode = tietVerifyCode.getText().toString().trim();
                    String contact = tietNewEmail.getText().toString().trim();

                    mPresenter.updateEmail(contact, verifyCode);
                })
                .setNegativeButton(getString(R.string.button_negative), (dialogInterface, i) -> {
                    //取消该界面
                    dialogInterface.dismiss();
                    // Cleared so that onEmailChanged finds nothing to close.
                    changeEmailDialog = null;
                })
                .create();

        // Swap the AlertController's internal handler via reflection
        try {
            // Same reflective handler swap as the other dialogs, with the same fallback if it
            // fails.
            Field field = changeEmailDialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            Object mAlertController = field.get(changeEmailDialog);

            Field fieldMHandler = mAlertController.getClass().getDeclaredField("mHandler");
            fieldMHandler.setAccessible(true);

            fieldMHandler.set(mAlertController, new DialogDismissHandler(changeEmailDialog));
        } catch (Exception e) {
            Logger.error(e);
        }

        changeEmailDialog.show();

    }

    @Override
    public void onEmailChanged() {
        if (changeEmailDialog != null) {
            changeEmailDialog.dismiss();
            changeEmailDialog = null;
        }
    }

    @Override
    public void showMobileStep() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_change_mobile, null);
        TextInputEditText tietNewMobile = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_mobile);
        final TextInputEditText tietVerifyCode = (TextInputEditText) ButterKnife.findById(view, R.id.tiet_dialog_change_verify_pwd);

        changeMobileDialog = new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.me_change_mobile_hint))
                .setView(view)
                .setPositiveButton(getString(R.string.button_positive), (dialogInterface, i) -> {
                    // Same shape as the email step: the new number is passed first and the
                    // verification code second.
                    String verifyCode = tietVerifyCode.getText().toString().trim();
                    String contact = tietNewMobile.getText().toString().trim();

                    mPresenter.updateMobile(contact, verifyCode);
                })
                .setNegativeButton(getString(R.string.button_negative), (dialogInterface, i) -> {
                    //取消该界面
                    dialogInterface.dismiss();
                    // Cleared so that onMobileChanged finds nothing to close.
                    changeMobileDialog = null;
                })
                .create();

        // Swap the AlertController's internal handler via reflection
        try {
            // Same reflective handler swap, with any failure only logged.
            Field field = changeMobileDialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            Object mAlertController = field.get(changeMobileDialog);

            Field fieldMHandler = mAlertController.getClass().getDeclaredField("mHandler");
            fieldMHandler.setAccessible(true);

            fieldMHandler.set(mAlertController, new DialogDismissHandler(changeMobileDialog));
        } catch (Exception e) {
            Logger.error(e);
        }

        changeMobileDialog.show();
    }

    @Override
    public void onMobileChanged() {
        if (changeMobileDialog != null) {
            changeMobileDialog.dismiss();
            changeMobileDialog = null;
        }
    }

    /**
     * Shows or hides the divider and all three edit controls together, so the presenter switches
     * the whole edit block with a single call.
     */
    @Override
    public void setEditable(boolean isEditable) {
        if (isEditable) {
            vHorDivider.setVisibility(View.VISIBLE);
            btnChangeMoblile.setVisibility(View.VISIBLE);
            btnChangeEmail.setVisibility(View.VISIBLE);
            tvmChangePass.setVisibility(View.VISIBLE);
        } else {
            vHorDivider.setVisibility(View.GONE);
            btnChangeMoblile.setVisibility(View.GONE);
            btnChangeEmail.setVisibility(View.GONE);
            tvmChangePass.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves four views, and the view id picks the presenter call. The three edit
     * controls start a verify step, while logout goes straight to the presenter.
     */
    @OnClick({R.id.btn_me_change_mobile, R.id.btn_me_change_email, R.id.tvm_me_change_pass, R.id.btn_me_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_me_change_mobile:
                mPresenter.verifyMobileStep();
                break;
            case R.id.btn_me_change_email:
                mPresenter.verifyEmailStep();
                break;
            case R.id.tvm_me_change_pass:
                mPresenter.verifyPasswordStep();
                break;
            case R.id.btn_me_logout:
                mPresenter.logout();
            default:
                break;
        }
    }
}
