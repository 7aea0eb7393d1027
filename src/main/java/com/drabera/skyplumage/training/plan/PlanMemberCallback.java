package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;

import com.android.volley.VolleyError;
import app.security.GsonHolder;

import org.json.JSONObject;

final class PlanMemberCallback implements ResponseCallback {
  final TrainingPlanApi.TrainingPlanCallback callback;

  PlanMemberCallback(TrainingPlanApi.TrainingPlanCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(VolleyError error) {
    // Only the first transport error of the pair is reported; the flag also drops any later
    // response of this load.
    if (!TrainingPlanApi.detailFailed) {
      TrainingPlanApi.detailFailed = true;
      this.callback.onFail(error);
    }
  }

  @Override
  public void onResponse(JSONObject response) {
    if (!TrainingPlanApi.detailFailed) {
      // Only the envelope's success flag is read; the raw JSON is passed on.
      BaseResponse baseResponse = GsonHolder.fromJson(response.toString(), BaseResponse.class);
      if (1 == baseResponse.success) {
        TrainingPlanApi.detailResponseCount++;
        TrainingPlanApi.memberResponse = response;
        // Only successes raise the count, so REQUIRED_RESPONSE_COUNT means detail and members both
        // succeeded; the later one delivers both.
        if (TrainingPlanApi.REQUIRED_RESPONSE_COUNT == TrainingPlanApi.detailResponseCount) {
          this.callback.onResult(TrainingPlanApi.detailResponse, TrainingPlanApi.memberResponse);
        }
      } else {
        // Server errors are reported with a "SkyPlumage::" prefix on the error text; the flag is
        // set first, as in onError, so only the first error of the pair is reported.
        TrainingPlanApi.detailFailed = true;
        this.callback.onFail(new VolleyError("SkyPlumage::" + baseResponse.errorInfo));
      }
    }

  }
}
