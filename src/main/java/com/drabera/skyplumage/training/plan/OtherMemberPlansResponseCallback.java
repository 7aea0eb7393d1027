/*
 * Handles the reply to the other-member plans request for OtherMemberTrainPlanActivity. It
 * dismisses the activity's progress dialog and converts each returned record into a TrainingPlan
 * appended to the activity's plans list. It then hands that list to the adapter. On a network
 * error, a success flag other than 1, or a missing or empty data list, it shows the no-data view
 * instead; both callbacks pass the list to the adapter.
 */
package com.drabera.skyplumage.training.plan;

import android.view.View;

import com.drabera.skyplumage.base.ResponseCallback;

import com.android.volley.VolleyError;
import app.security.GsonHolder;

import org.json.JSONObject;

class OtherMemberPlansResponseCallback implements ResponseCallback {
  final OtherMemberTrainPlanActivity activity;

  OtherMemberPlansResponseCallback(OtherMemberTrainPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(VolleyError error) {
    this.activity.progressDialog.dismiss();
    // The no-data view shows, while the adapter still gets the plans already held.
    this.activity.llOtherMemberPlansNodata.setVisibility(View.VISIBLE);
    this.activity.adapter.setData(this.activity.plans);
  }

  @Override
  public void onResponse(JSONObject response) {
    this.activity.progressDialog.dismiss();
    OtherMemberPlanResponse otherMemberPlanResponse = GsonHolder.fromJson(response.toString(), OtherMemberPlanResponse.class);
    // A null data field or a failed success flag counts the same as an empty list, and plans is
    // left unchanged.
    if (otherMemberPlanResponse.success != 1 || otherMemberPlanResponse.data == null || otherMemberPlanResponse.data.size() <= 0) {
      this.activity.llOtherMemberPlansNodata.setVisibility(View.VISIBLE);
    } else {
      for (OtherMemberPlanResponse.PlanRecord planRecord : otherMemberPlanResponse.data) {
        TrainingPlan trainingPlan = new TrainingPlan();
        // Each record gets type 1 and the fixed type name. date keeps the part of trainingDate
        // before the first space; time joins the time parts of the start and end values.
        trainingPlan.type = 1;
        trainingPlan.typeName = "模拟机训练";
        trainingPlan.id = planRecord.id;
        trainingPlan.date = this.activity.extractDate(planRecord.trainingDate);
        trainingPlan.time = this.activity.formatPeriod(planRecord.trainingStartTime, planRecord.trainingEndTime);
        trainingPlan.location = planRecord.region;
        trainingPlan.modelType = planRecord.modelType;
        trainingPlan.trainingTypeName = planRecord.trainingTypeName;
        // Records are appended to the list the activity already holds rather than replacing it.
        this.activity.plans.add(trainingPlan);
      }
    }

    this.activity.adapter.setData(this.activity.plans);
  }
}
