/*
 * Implements the permission library's Action with an empty onAction, so the granted list is
 * ignored and nothing on the LoginActivity it holds changes.
 */
package com.drabera.skyplumage.user.login;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Registered as the grant callback. Once every permission is granted, the login screen simply
 * continues.
 */
class EmptyGrantedAction implements Action {
    final LoginActivity activity;

    EmptyGrantedAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        // Nothing to do once the permissions are granted.
    }
}
