/*
 * Settings presenter. start reads the stored sound flag, defaulting to true, and shows it.
 * onSoundChanged saves the flag under the same key. clearCache empties the internal and external
 * caches, then shows a toast.
 */
package com.drabera.skyplumage.settings;

import app.security.CacheUtil;
import app.security.PrefsHelper;

import com.drabera.skyplumage.base.BasePresenter;

public class SettingsPresenterImpl extends BasePresenter<SettingsContract.SettingsView> implements SettingsContract.SettingsPresenter {

    public SettingsPresenterImpl(SettingsContract.SettingsView view) {
        super(view);
    }

    @Override
    public void start() {
        // The key must match the one written in onSoundChanged.
        boolean sound = PrefsHelper.getBoolean("sound", true);

        mView.showSoundState(sound);
    }

    @Override
    public void onSoundChanged(boolean checked) {
        PrefsHelper.putBoolean("sound", checked);
    }

    @Override
    public void clearCache() {
        CacheUtil.clearCache(mView.getContext());
        CacheUtil.clearExternalCache(mView.getContext());
        mView.showToast("清理完毕");
    }
}
