/*
 * Confirm button of the reopen dialog. execute() continues the pending permission request, whose
 * outcome then reaches the onGranted or onDenied actions set in LoginActivity.
 */
package com.drabera.skyplumage.user.login;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

class ReopenConfirmListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;
    final RequestExecutor executor;

    ReopenConfirmListener(LoginActivity activity, RequestExecutor executor) {
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        executor.execute();
        // 用户已经同意重新请求权限。
    }
}
