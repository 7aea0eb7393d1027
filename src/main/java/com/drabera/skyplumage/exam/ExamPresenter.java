/*
 * Presenter for the exam list, taking the view from its constructor; start does nothing.
 */
package com.drabera.skyplumage.exam;

import com.drabera.skyplumage.base.BasePresenter;

public class ExamPresenter extends BasePresenter<ExamContract.View> implements ExamContract.Presenter {
    public ExamPresenter(ExamContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }
}
