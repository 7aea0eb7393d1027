/*
 * Pairs the settings view and presenter interfaces. The presenter receives sound-switch changes
 * and clear-cache requests and pushes the sound state back to the view.
 */
package com.drabera.skyplumage.settings;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class SettingsContract {

    interface SettingsView extends BaseView<SettingsPresenter> {
        void showSoundState(boolean checked);
    }

    interface SettingsPresenter extends Presenter {
        void onSoundChanged(boolean checked);

        void clearCache();
    }
}
