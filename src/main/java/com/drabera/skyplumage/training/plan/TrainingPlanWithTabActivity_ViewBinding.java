/*
 * Binds the tab activity's eight view fields and attaches click listeners to the back arrow and
 * both tab containers. Each clickable view is looked up once, cast into the activity field, and
 * kept in a private field. Each then gets a listener built from this binding and the activity.
 * unbind nulls the activity's fields and detaches those three listeners. It relies on the
 * constructor having run and may be called only once.
 */
package com.drabera.skyplumage.training.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class TrainingPlanWithTabActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as already
     * cleared.
     */
    private TrainingPlanWithTabActivity target;

    /**
     * These three hold the clickable views apart from the activity's fields, so unbind can still
     * reach them after it nulls those fields.
     */
    private View backView;
    private View mineTabView;
    private View allTabView;

    @UiThread
    public TrainingPlanWithTabActivity_ViewBinding(TrainingPlanWithTabActivity target) {
        // Searching from the window's decor view finds views anywhere in the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainingPlanWithTabActivity_ViewBinding(final TrainingPlanWithTabActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, and appears in the error raised if
        // the back arrow is missing.
        view = Utils.findRequiredView(source, R.id.iv_traningPlan_back, "field 'ivTraningPlanBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView, so a different widget with this id
        // fails here rather than at first use.
        target.ivTraningPlanBack = Utils.castView(view, R.id.iv_traningPlan_back, "field 'ivTraningPlanBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new TrainingPlanWithTabBackClickListener(this,target));
        target.tvTrainingPlanMine = Utils.findRequiredViewAsType(source, R.id.tv_trainingPlan_mine, "field 'tvTrainingPlanMine'", TextView.class);
        // The underline bars are plain Views, so no type check is needed.
        target.barTrainingPlanMine = Utils.findRequiredView(source, R.id.bar_trainingPlan_mine, "field 'barTrainingPlanMine'");
        view = Utils.findRequiredView(source, R.id.ll_trainingPlan_mine, "field 'llTrainingPlanMine' and method 'onViewClicked'");
        target.llTrainingPlanMine = Utils.castView(view, R.id.ll_trainingPlan_mine, "field 'llTrainingPlanMine'", LinearLayout.class);
        mineTabView = view;
        view.setOnClickListener(new TrainingPlanWithTabMineClickListener(this,target));
        target.tvTrainingPlanAll = Utils.findRequiredViewAsType(source, R.id.tv_trainingPlan_all, "field 'tvTrainingPlanAll'", TextView.class);
        target.barTrainingPlanAll = Utils.findRequiredView(source, R.id.bar_trainingPlan_all, "field 'barTrainingPlanAll'");
        view = Utils.findRequiredView(source, R.id.ll_trainingPlan_all, "field 'llTrainingPlanAll' and method 'onViewClicked'");
        target.llTrainingPlanAll = Utils.castView(view, R.id.ll_trainingPlan_all, "field 'llTrainingPlanAll'", LinearLayout.class);
        allTabView = view;
        view.setOnClickListener(new TrainingPlanWithTabAllClickListener(this,target));
        // The content container gets only a field, with no click handler.
        target.flTrainingPlanWithTabContent = Utils.findRequiredViewAsType(source, R.id.fl_trainingPlan_withTab_content, "field 'flTrainingPlanWithTabContent'", FrameLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        TrainingPlanWithTabActivity target = this.target;
        // A second unbind throws here, before it could call setOnClickListener on views already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTraningPlanBack = null;
        target.tvTrainingPlanMine = null;
        target.barTrainingPlanMine = null;
        target.llTrainingPlanMine = null;
        target.tvTrainingPlanAll = null;
        target.barTrainingPlanAll = null;
        target.llTrainingPlanAll = null;
        target.flTrainingPlanWithTabContent = null;

        // Removing the listeners means the three views no longer reach the activity through them
        // after unbind.
        backView.setOnClickListener(null);
        backView = null;

        mineTabView.setOnClickListener(null);
        mineTabView = null;

        allTabView.setOnClickListener(null);
        allTabView = null;
    }
}
