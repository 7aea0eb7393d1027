package com.drabera.skyplumage.exam;

import com.drabera.skyplumage.base.BasePresenter;

public class ExamPresenter extends BasePresenter<ExamContract.View2> implements ExamContract.Presenter {
    public ExamPresenter(ExamContract.View2 view) {
        super(view);
    }

    /**
     * Starting the exam screen loads nothing here.
     */
    @Override
    public void start() {

    }
}
