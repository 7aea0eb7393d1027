/*
 * Cancel button of the settings dialog. It cancels the SettingService and then calls
 * ActivityStack's finishAll instead of returning to the login form.
 */
package com.drabera.skyplumage.user.login;

import android.content.DialogInterface;

import com.yanzhenjie.permission.SettingService;

import app.security.ActivityStack;

class SettingCancelListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;
    final SettingService executor;

    SettingCancelListener(LoginActivity activity, SettingService executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.cancel();
        ActivityStack.getInstance().finishAll();
    }
}
