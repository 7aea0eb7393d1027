/*
 * Fills an ItemHolder's row container and its two text views from a row's view tree, and nulls
 * them on unbind. Only a constructor taking an explicit root view exists here, because a row
 * holder has no window to search.
 */
package com.drabera.skyplumage.training.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class TrainingPlanListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private TrainingPlanListAdapter.ItemHolder target;

    @UiThread
    public TrainingPlanListAdapter$ItemHolder_ViewBinding(TrainingPlanListAdapter.ItemHolder target, View source) {
        this.target = target;

        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_plan_item, "field 'llItem'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_item_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_item_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        TrainingPlanListAdapter.ItemHolder target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llItem = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
