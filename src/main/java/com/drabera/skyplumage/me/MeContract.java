/*
 * Pairs the profile screen's view with its presenter: the presenter drives the view through the
 * setters and step methods, and the view calls the presenter for the verify, update and logout
 * actions. A change runs verify*Step or verifyPassword first, which ends in a show*Step call, then
 * update*, which ends in the matching on*Changed call.
 */
package com.drabera.skyplumage.me;

import com.drabera.skyplumage.base.BaseView;
import com.drabera.skyplumage.base.Presenter;

class MeContract {
    interface MeViewContract extends BaseView<MePresenterContract> {

        void setOrgName(String orgName);

        void setName(String name);

        void setDuty(String duty);
        
        void setUserName(String userName);
        
        void setTelPhone(String telPhone);
        
        void setEmail(String email);
        
        void setLevelName(String levelName);

        void setSex(String sex);

        void setLoading(boolean loading);

        void showMobileStep();

        void showEmailStep();

        void onMobileChanged();

        void onEmailChanged();

        void showPasswordStep();

        void onPasswordChanged();

        void setAccountHint(String hint);

        void showVerifyField(AccountApi.AccountField accountField);

        void onVerifySuccess();

        /**
         * ProfileCallback sets this to false when the user's type is 1 and to true for any other
         * type.
         */
        void setEditable(boolean isEditable);
    }

    interface MePresenterContract extends Presenter {

        public void verifyMobileStep();

        public void verifyEmailStep();

        public void verifyPasswordStep();

        public void verifyPassword(String pass, AccountApi.AccountField account);

        public void updateMobile(String mobile, String verifyPwd);

        public void updateEmail(String email, String verifyPwd);

        public void updatePassword(String pass, String pass2, String verifyPwd);

        public void logout();

    }
}
