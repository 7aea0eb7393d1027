/*
 * Drives the main menu. start builds the menu list from MenuConfig, shows it and requests the
 * user's profile; other entry points check for updates, load the banner and log out. Each network
 * call gets a callback that holds this presenter and reports back through mView or, for the
 * banner, through bannerDialog. The isShow preference chooses between a ten-entry menu and a
 * nine-entry one without entry 8, and start and openItem must agree on that choice.
 */
package com.drabera.skyplumage.main;

import app.ads.AdDialog;
import app.security.ApkUpdater;
import app.security.PrefsHelper;

import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.main.MainContract.Presenter;
import com.drabera.skyplumage.main.MainContract.View;
import com.drabera.skyplumage.me.AccountApi;

import java.util.ArrayList;

public class MainPresenter extends BasePresenter<View> implements Presenter {
    /**
     * Set by AdCallback when a banner dialog is shown; it stays null if none was ever shown.
     */
    AdDialog bannerDialog;

    public MainPresenter(View baseView) {
        super(baseView);
    }

    @Override
    public void start() {
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem;
        if (PrefsHelper.getInt("isShow", 0) == 1) {
            // menuCount is static and read by MainAdapter.getItemCount, so it is set before
            // showItems is called.
            MenuConfig.menuCount = 10;
            for (int i = 0; i < MenuConfig.menuCount; i++) {
                menuItem = new MenuItem();
                menuItem.icon = MenuConfig.getIcon(i);
                menuItem.title = MenuConfig.getTitles(mView.getContext(), i);
                menuItems.add(menuItem);
            }
        } else {
            MenuConfig.menuCount = 9;
            // Runs over all ten indices but skips 8, giving nine items: indices 0–7, then 9.
            for (int i =0; i < MenuConfig.menuCount + 1; i++) {
                if (i == 8)
                    continue;
                menuItem = new MenuItem();
                menuItem.icon = MenuConfig.getIcon(i);
                menuItem.title = MenuConfig.getTitles(mView.getContext(), i);
                menuItems.add(menuItem);
            }
        }
        mView.showItems(menuItems);

        // UserInfoCallback hides this progress whatever the outcome.
        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        AccountApi.getUserInfo(new UserInfoCallback(this));
    }

    @Override
    public void openItem(int position) {
        Class activityClass;
        if (PrefsHelper.getInt("isShow", 0) == 1) {
            activityClass = MenuConfig.getActivityClass(position);
        }else {
            // entry 8 is hidden from the menu, so later positions are shifted by one
            activityClass = MenuConfig.getActivityClass(position >= 8 ? position + 1 : position);
        }
        mView.startActivity(new Intent(mView.getActivity(), activityClass));
    }

    @Override
    public void checkVersion() {
        AccountApi.upgradeMode(new VersionCheckCallback(this));
    }

    final void showUpdateDialog(String url, int upgradeMode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mView.getActivity());
        // The dialog cannot be cancelled by back or an outside tap, so for any mode other than 1
        // the only button is update; mode 1 adds a cancel button below.
        builder.setCancelable(false);
        builder.setTitle(mView.getActivity().getString(R.string.app_version_update));
        builder.setMessage(mView.getActivity().getString(upgradeMode == 1 ? R.string.update_content : R.string.update_content_force));
        String ok = mView.getActivity().getString(R.string.app_update);
        String cancel = mView.getActivity().getString(R.string.common_cancel);

        builder.setPositiveButton(ok, (dialog, which) -> {
            // Pressing update also logs the user out before the APK download starts.
            PrefsHelper.putBoolean("isLogin",false);//退出操作
            PrefsHelper.putString("token", "TokenIsNotLogin");

            new ApkUpdater(mView.getActivity(), url)
                    .download(mView.getActivity().getString(R.string.app_update_loading),
                            "");
        });
        if (upgradeMode == 1) {//软更新
            builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        }
        builder.create().show();
    }

    public void logout() {
        mView.showProgress(mView.getContext().getString(R.string.net_sending));
        AccountApi.logout(new LogoutCallback(this));
    }

    @Override
    public void loadBanner() {
        AccountApi.getNotice(new AdCallback(this));
    }

    @Override
    public boolean hasBanner() {
        // True only while a dialog exists and is on screen, which lets the back key close it
        // first.
        return bannerDialog != null && bannerDialog.isShowing();
    }

    @Override
    public void dismissBanner() {
        bannerDialog.dismiss();
    }
}
