/*
 * Empty view and presenter roles for the exam list screen.
 */
package com.drabera.skyplumage.exam;

import com.drabera.skyplumage.base.BaseView;

class ExamContract {
    interface View extends BaseView<Presenter> {
    }
    interface Presenter extends com.drabera.skyplumage.base.Presenter {
    }
}
