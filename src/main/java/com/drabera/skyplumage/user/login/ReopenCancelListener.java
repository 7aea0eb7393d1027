/*
 * Cancel button of the permission reopen dialog. It cancels the pending AndPermission request and
 * then calls ActivityStack's finishAll instead of returning to the login form.
 */
package com.drabera.skyplumage.user.login;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

import app.security.ActivityStack;

class ReopenCancelListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;
    final RequestExecutor executor;

    ReopenCancelListener(LoginActivity activity, RequestExecutor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.cancel();
        ActivityStack.getInstance().finishAll();
    }
}
