/*
 * Binds TraningPlanSearchFragment's views from its inflated layout: the key input, the search
 * handle text, the refresh view and the no-data text. It also attaches a
 * SearchFragmentClickListener to the handle. unbind clears those fields and the handle's listener
 * and works only once; a second call throws IllegalStateException.
 */
package com.drabera.skyplumage.training.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.refreshview.CustomRefreshView;
import com.drabera.skyplumage.R;

import butterknife.internal.Utils;

public class TraningPlanSearchFragment_ViewBinding implements Unbinder {
  private TraningPlanSearchFragment target;

  private View searchHandleView;

  @UiThread
  public TraningPlanSearchFragment_ViewBinding(final TraningPlanSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is missing from source, naming the field in the
    // message.
    target.etTrainingSearchKey = Utils.findRequiredViewAsType(source, R.id.et_trainingSearch_key, "field 'etTrainingSearchKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trainingSearch_handle, "field 'tvTrainingSearchHandle' and method 'onViewClicked'");
    target.tvTrainingSearchHandle = Utils.castView(view, R.id.tv_trainingSearch_handle, "field 'tvTrainingSearchHandle'", TextView.class);
    // The handle view is kept so unbind can still remove its listener after the fragment's field
    // is nulled.
    searchHandleView = view;
    view.setOnClickListener(new SearchFragmentClickListener(this, target));
    target.cvTrainingSearchMembers = Utils.findRequiredViewAsType(source, R.id.cv_training_search_members, "field 'cvTrainingSearchMembers'", CustomRefreshView.class);
    target.tvTrainingSearchNodata = Utils.findRequiredViewAsType(source, R.id.tv_training_search_nodata, "field 'tvTrainingSearchNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraningPlanSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind fails the null check above.
    this.target = null;

    target.etTrainingSearchKey = null;
    target.tvTrainingSearchHandle = null;
    target.cvTrainingSearchMembers = null;
    target.tvTrainingSearchNodata = null;

    searchHandleView.setOnClickListener(null);
    searchHandleView = null;
  }
}
