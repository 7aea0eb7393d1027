/*
 * Handles the upgrade-mode reply to checkVersion: when the server reports success, a version
 * different from the installed one and a non-zero upgrade mode, it asks the presenter to show the
 * update dialog.
 */
package com.drabera.skyplumage.main;

import app.security.AppUtil;
import app.security.GsonHolder;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.me.VersionResponse;

import com.android.volley.VolleyError;

import org.json.JSONObject;

class VersionCheckCallback implements ResponseCallback {
    final MainPresenter presenter;

    VersionCheckCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        VersionResponse resp = GsonHolder.fromJson(response.toString(), VersionResponse.class);

        if (resp.success == 1) {
            String currVer = AppUtil.getVersionName(presenter.mView.getActivity());

            // Versions are compared as exact strings, so any difference, older or newer, brings up
            // the dialog; mode 0 means no prompt at all.
            if (!currVer.equals(resp.data.version) && 0 != resp.data.upgradeMode ) {
                presenter.showUpdateDialog(resp.data.url, resp.data.upgradeMode);
            }
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
