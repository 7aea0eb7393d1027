/*
 * Assigns TheoryLearnActivity's four view fields from a root view and attaches click listeners to
 * the back and search buttons; unbind reverses all of this. ButterKnife.bind(this) in the activity
 * reaches this class through its name.
 */
package com.drabera.skyplumage.e_learning;

import butterknife.internal.Utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

/**
 * TheoryLearnActivity_ViewBinding
 */
public class TheoryLearnActivity_ViewBinding implements Unbinder {

    private TheoryLearnActivity activity;

    /**
     * Kept so that unbind can detach the listeners set on these buttons.
     */
    private View backButton;
    private View searchButton;

    @UiThread
    public TheoryLearnActivity_ViewBinding(TheoryLearnActivity activity) {
        // Uses the window's decor view as the root, so every id must appear somewhere in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TheoryLearnActivity_ViewBinding(TheoryLearnActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error message.
        activity.tvTheoryLearnTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_theory_learn_title, "field 'tvTheoryLearnTitle'", MultiLanguageTextView.class);

        activity.tabTheoryLearn = Utils.findRequiredViewAsType(
                source, R.id.tab_theory_learn, "field 'tabTheoryLearn'", TabLayout.class);

        activity.rvTheoryLearnContent = Utils.findRequiredViewAsType(
                source, R.id.rv_theory_learn_content, "field 'rvTheoryLearnContent'", RecyclerView.class);

        activity.tvTheoryLearnNodata = Utils.findRequiredViewAsType(
                source, R.id.tv_theory_learn_nodata, "field 'tvTheoryLearnNodata'", TextView.class);


        backButton = Utils.findRequiredView(source, R.id.iv_theory_learn_back, "method 'onViewClicked'");
        backButton.setOnClickListener(new TheoryLearnBackClickListener(this, activity));

        searchButton = Utils.findRequiredView(source, R.id.iv_theory_learn_search, "method 'onViewClicked'");
        searchButton.setOnClickListener(new TheoryLearnSearchClickListener(this, activity));
    }

    @CallSuper
    @Override
    public void unbind() {
        TheoryLearnActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the activity first makes a second unbind throw instead of clearing twice.
        this.activity = null;

        target.tvTheoryLearnTitle = null;
        target.tabTheoryLearn = null;
        target.rvTheoryLearnContent = null;
        target.tvTheoryLearnNodata = null;

        // Removing the listeners drops their references to this binding and the activity, so the
        // buttons stop holding them after unbind.
        backButton.setOnClickListener(null);
        backButton = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
