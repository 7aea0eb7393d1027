/*
 * Confirm button of the settings dialog. execute() opens the app's permission settings through
 * AndPermission, and ActivityStack's finishAll follows, just as it does on cancel.
 */
package com.drabera.skyplumage.user.login;

import android.content.DialogInterface;

import com.yanzhenjie.permission.SettingService;

import app.security.ActivityStack;

class SettingConfirmListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;
    final SettingService executor;

    SettingConfirmListener(LoginActivity activity, SettingService executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.execute();
        ActivityStack.getInstance().finishAll();
    }
}
