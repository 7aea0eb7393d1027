/*
 * Groups the view and presenter interfaces for both registration pages. Each view interface adds
 * getters for its input fields to what BaseView provides, and page one also adds countdown
 * control. Presenters can therefore check input and send requests without touching widgets.
 */
package com.drabera.skyplumage.user.registration;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class RegistrationContract {

    interface Registration1View extends BaseView<RegistrationContract.Registration1Presenter> {
        String getMobile();

        String getVerifyCode();

        void setVerifyCode(String vcode);

        void startCountDown(int countDownSeconds);

        void resetVerifyButton();
    }

    interface Registration1Presenter extends Presenter {
        void requestVerifyCode();

        void submitRegistration();
    }

    interface Registration2View extends BaseView<RegistrationContract.Registration2Presenter> {

        String getUserId();

        String getPassword();

    }

    interface Registration2Presenter extends Presenter {
        void submitRegistration();

    }

}
