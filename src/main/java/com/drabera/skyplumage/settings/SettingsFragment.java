/*
 * Settings fragment that binds a sound switch and a clear-cache text view, creates its own
 * presenter and forwards user actions to it. Switch toggles go to onSoundChanged and clear-cache
 * clicks go to clearCache. The presenter calls showSoundState to set the switch from stored
 * preferences.
 */
package com.drabera.skyplumage.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseFragment;

public class SettingsFragment extends BaseFragment<SettingsContract.SettingsPresenter> implements SettingsContract.SettingsView {

    @BindView(R.id.sw_setting_sound)
    Switch swSound;

    @Override
    public SettingsContract.SettingsPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_settings;
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    public SettingsContract.SettingsPresenter newPresenter() {
        return new SettingsPresenterImpl(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A programmatic setChecked from showSoundState also triggers this listener once it is
        // registered, which writes the same value back to preferences.
        swSound.setOnCheckedChangeListener((sw, checked) -> mPresenter.onSoundChanged(checked));
    }

    @OnClick({R.id.tv_setting_clear_cache})
    public void onViewClicked(View view) {
        // One handler can serve several clickable views by switching on the id. Only the
        // clear-cache id is handled, and any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_setting_clear_cache:
                mPresenter.clearCache();
                break;
        }
    }

    @Override
    public void showSoundState(boolean checked) {
        swSound.setChecked(checked);
    }
}
