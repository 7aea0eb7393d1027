/*
 * Pairs the view and presenter interfaces for each recovery step. The first-step view exposes its
 * input fields and countdown to its presenter, while the second-step view exposes only the
 * password.
 */
package com.drabera.skyplumage.user.recover;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class RecoverContract {

    interface Recover1View extends BaseView<Recover1Presenter> {
        String getUserName();

        String getVerifyCode();

        void showVerifyCode(String vcode);

        void showCountDown(int seconds);

        void resetCountDown();
    }

    interface Recover1Presenter extends Presenter {
        void requestVerifyCode();

        void submitRecover();
    }

    interface Recover2View extends BaseView<Recover2Presenter> {
        String getPassword();
    }

    interface Recover2Presenter extends Presenter {
        void submitNewPassword();
    }
}
