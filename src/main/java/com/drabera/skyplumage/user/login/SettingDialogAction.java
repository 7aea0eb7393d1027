/*
 * onDenied action for the permission request. It gets a SettingService for the activity and shows
 * LoginActivity's settings dialog with the denied permissions, whose buttons then open settings or
 * cancel.
 */
package com.drabera.skyplumage.user.login;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

class SettingDialogAction implements Action {
    final LoginActivity activity;

    SettingDialogAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        // Created before the check because the dialog's buttons need this service to execute or
        // cancel.
        SettingService executor = AndPermission.permissionSetting(activity);

        // Whether or not the permissions were denied permanently, the settings dialog is shown.
        if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
            activity.showSettingDialog(executor, permissions);
        } else {
            activity.showSettingDialog(executor, permissions);
        }
    }
}
