/*
 * Hosts the login fragment with the top bar hidden, and on creation asks AndPermission for camera
 * and storage permissions. If a rationale is needed, a reopen dialog lets the user retry or cancel
 * the pending request. On denial, SettingDialogAction shows a settings dialog. Neither dialog can
 * be dismissed by back press or outside touch. Both of the settings dialog's buttons, and the
 * reopen dialog's cancel button, end with ActivityStack's finishAll.
 */
package com.drabera.skyplumage.user.login;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.ui.TopBarActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

public class LoginActivity extends TopBarActivity {
    /**
     * Created during field initialization, before onCreate runs, and holds this activity so that
     * the rationale can call back into showReopenDialog.
     */
    private Rationale rationaleListener = new ReopenRationaleListener(this);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        hideTopBar(true);
        // Runs on every creation, including recreation after a configuration change, so the
        // request is repeated each time.
        requestPermissions();
    }

    @Override
    public Fragment setContent() {
        return LoginFragment.newInstance();
    }

    @Override
    @ArrayRes
    public int setTitle() {
        // Returns 0 for no title resource; the top bar is hidden in onCreate anyway.
        return 0;
    }

    /**
     * The builder is configured with the permissions and callbacks, and start() then launches the
     * request. A denial is routed through SettingDialogAction to showSettingDialog.
     */
    void requestPermissions() {
        AndPermission.with(this)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(rationaleListener)
                .onGranted(new EmptyGrantedAction(this))
                .onDenied(new SettingDialogAction(this))
                .start();
    }

    void showSettingDialog(SettingService executor, List<String> permissions) {
        List<String> permissionNames = Permission.transformText(this, permissions);
        // Names are joined with the full-width comma '、', so two names A and B give "A、B", while a
        // single name is used unchanged. An empty list throws on get(0).
        String permissionText = permissionNames.size() > 1 ? TextUtils.join("、", permissionNames) : permissionNames.get(0);

        String appName = getString(R.string.app_name);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_setting_title))
                .setMessage(getString(R.string.permission_need_content, appName, permissionText, appName))
                .setPositiveButton(getString(R.string.permission_need_setting), new SettingConfirmListener(this, executor))
                .setNegativeButton(getString(R.string.common_cancel), new SettingCancelListener(this, executor))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Called from ReopenRationaleListener. Confirm calls executor.execute() to continue the
     * pending request; cancel calls executor.cancel() and then finishAll.
     */
    void showReopenDialog(RequestExecutor executor, List<String> permissions) {
        List<String> permissionNames = Permission.transformText(this, permissions);
        String permissionText = permissionNames.size() > 1 ? TextUtils.join("、", permissionNames) : permissionNames.get(0);

        String appName = getString(R.string.app_name);
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.permission_reopen_title))
                .setMessage(getString(R.string.permission_reopen_content, permissionText, appName))
                .setPositiveButton(getString(R.string.common_sure), new ReopenConfirmListener(this, executor))
                .setNegativeButton(getString(R.string.common_cancel), new ReopenCancelListener(this, executor))
                .setCancelable(false)
                .create()
                .show();
    }

}
