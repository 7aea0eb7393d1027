/*
 * Binds one grid cell's views into an ItemHolder. The constructor looks up five views by id in the
 * inflated cell and assigns them to the holder's fields, and it fails if any view is missing or
 * has the wrong type. unbind clears those fields; a second call throws because target is already
 * null.
 */
package com.drabera.skyplumage.training.record.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

public class TrainingRecordDetailAdapter$ItemHolder_ViewBinding implements Unbinder {
    private TrainingRecordDetailAdapter.ItemHolder target;

    @UiThread
    public TrainingRecordDetailAdapter$ItemHolder_ViewBinding(TrainingRecordDetailAdapter.ItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType puts the quoted field description in its error message when the
        // id is absent.
        target.item = Utils.findRequiredViewAsType(source, R.id.ll_training_record_item, "field 'item'", LinearLayout.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.iv_training_record_item_delete, "field 'del'", ImageView.class);
        target.mod = Utils.findRequiredViewAsType(source, R.id.iv_training_record_item_modify, "field 'mod'", ImageView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_training_record_item_image, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_training_record_item_text, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingRecordDetailAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.del = null;
        target.mod = null;
        target.iv = null;
        target.tv = null;
    }
}
