/*
 * Exam list screen built on the shared ListActivity, which takes its title array, adapter and
 * presenter from the factory methods here.
 */
package com.drabera.skyplumage.exam;

import android.support.annotation.ArrayRes;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseListAdapter;
import com.drabera.skyplumage.base.ui.ListActivity;

public class ExamListActivity extends ListActivity<BaseListAdapter, ExamContract.Presenter> implements ExamContract.View {
    @Override
    @ArrayRes
    public int getTitleArrayId() {
        return R.array.title_exam;
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The base class asks for a BaseListAdapter; newAdapter supplies the exam-specific
        // ExamListAdapter.
        return newAdapter();
    }

    public ExamContract.Presenter newPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public ExamContract.Presenter createPresenter() {
        return newPresenter();
    }

    public ExamListAdapter newAdapter() {
        return new ExamListAdapter();
    }
}
