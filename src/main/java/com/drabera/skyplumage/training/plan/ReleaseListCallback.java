package com.drabera.skyplumage.training.plan;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;

import com.android.volley.VolleyError;
import app.security.GsonHolder;

import org.json.JSONObject;

final class ReleaseListCallback implements ResponseCallback {
  final TrainingPlanApi.TrainingPlanPairCallback callback;

  ReleaseListCallback(TrainingPlanApi.TrainingPlanPairCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(VolleyError error) {
    // Only the first transport error of the pair is reported; the flag also drops any later
    // response of this load.
    if (!TrainingPlanApi.listFailed) {
      TrainingPlanApi.listFailed = true;
      this.callback.onLoadFail(error);
    }
  }

  @Override
  public void onResponse(JSONObject response) {
    if (!TrainingPlanApi.listFailed) {
      // Only the envelope's success flag is read; the raw JSON is what gets passed on.
      BaseResponse baseResponse = GsonHolder.fromJson(response.toString(), BaseResponse.class);
      if (1 == baseResponse.success) {
        TrainingPlanApi.listResponseCount++;
        TrainingPlanApi.listResponse = response;
        // Only successes raise the count, so REQUIRED_RESPONSE_COUNT means both requests
        // succeeded; the second to arrive delivers both.
        if (TrainingPlanApi.REQUIRED_RESPONSE_COUNT == TrainingPlanApi.listResponseCount) {
          this.callback.onLoadResult(TrainingPlanApi.listResponse, TrainingPlanApi.theoryResponse);
        }
      } else {
        // Server errors are reported with a "SkyPlumage::" prefix on the error text; the flag is
        // set first, as in onError, so only the first error of the pair is reported.
        TrainingPlanApi.listFailed = true;
        this.callback.onLoadFail(new VolleyError("SkyPlumage::" + baseResponse.errorInfo));
      }
    }

  }
}
