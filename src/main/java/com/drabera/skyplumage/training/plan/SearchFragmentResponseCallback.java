/*
 * Handles the member-search reply for TraningPlanSearchFragment. It dismisses the progress dialog,
 * then either passes a successful page's rows to showResults or toasts the server's errorInfo.
 * Finally it stops the refresh view with complete(). On a network error it calls showResults with
 * null before the same cleanup.
 */
package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.ResponseCallback;

import com.android.volley.VolleyError;
import app.security.GsonHolder;
import app.security.ToastUtil;

import org.json.JSONObject;

class SearchFragmentResponseCallback implements ResponseCallback {
  final TraningPlanSearchFragment fragment;

  SearchFragmentResponseCallback(TraningPlanSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(VolleyError error) {
    this.fragment.showResults(null);
    this.fragment.progressDialog.dismiss();
    this.fragment.cvTrainingSearchMembers.complete();
  }

  @Override
  public void onResponse(JSONObject response) {
    this.fragment.progressDialog.dismiss();
    MemberSearchResponse memberSearchResponse = GsonHolder.fromJson(response.toString(), MemberSearchResponse.class);
    // The total is taken only on a successful refresh; later pages keep the count from the first
    // page.
    if (this.fragment.isRefreshing && memberSearchResponse.success == 1) {
      this.fragment.totalCount = memberSearchResponse.data.total;
    }

    if (memberSearchResponse.success == 1) {
      // rows is passed unchanged, so it is null when the payload lacks it.
      this.fragment.showResults(memberSearchResponse.data.rows);
    } else {
      ToastUtil.show(this.fragment.getActivity(), memberSearchResponse.errorInfo);
    }

    // complete() runs after both a success and a server error, so the refresh view stops loading
    // either way.
    this.fragment.cvTrainingSearchMembers.complete();
  }
}
