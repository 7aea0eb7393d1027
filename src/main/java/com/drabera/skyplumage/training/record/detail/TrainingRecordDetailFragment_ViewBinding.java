/*
 * Connects the detail fragment to its layout. The constructor assigns the name, time and grid
 * views to the fragment's fields and attaches click listeners that forward the add and save
 * buttons to onViewClicked. The two buttons are kept here so unbind can detach their listeners.
 * unbind also clears the fragment's view fields and throws if it runs twice.
 */
package com.drabera.skyplumage.training.record.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class TrainingRecordDetailFragment_ViewBinding implements Unbinder {
    private TrainingRecordDetailFragment target;

    private View addView;
    private View saveView;

    @UiThread
    public TrainingRecordDetailFragment_ViewBinding(final TrainingRecordDetailFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_training_record_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_training_record_time, "field 'tvTime'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_training_record, "field 'rv'", RecyclerView.class);

        View view;
        // The description names the handler method, so a missing button id produces a readable
        // error.
        view = Utils.findRequiredView(source, R.id.tv_training_record_detail_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new AddImageClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_training_record_detail_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new SaveClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingRecordDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.rv = null;

        addView.setOnClickListener(null);
        addView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
