/*
 * AndPermission rationale callback that decides nothing itself. It passes the executor and
 * permission list to LoginActivity's reopen dialog, whose buttons later execute or cancel the
 * request.
 */
package com.drabera.skyplumage.user.login;

import android.content.Context;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

class ReopenRationaleListener implements Rationale {
    final LoginActivity activity;

    ReopenRationaleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        activity.showReopenDialog(executor, permissions);
    }
}
