/*
 * Pairs the login presenter and view interfaces. The presenter drives login and navigation, while
 * the view supplies the credentials, the selected login type and the visibility of the links.
 */
package com.drabera.skyplumage.user.login;

import com.drabera.skyplumage.base.BaseView;

class LoginContract {
    interface Presenter extends com.drabera.skyplumage.base.Presenter {
        void login();

        void openRegistration();

        void openRecovery();
    }

    interface View extends BaseView<LoginContract.Presenter> {
        void selectLoginType(int type);

        String getUserName();

        String getPassword();

        int getLoginType();

        void setLinksVisible(boolean visible);
    }
}
