/*
 * Turns two JSON responses, simulator plans and theory courses, into TrainingPlan entries appended
 * to the presenter's plans list, then hands that list to the presenter's view. Both responses are
 * parsed with Gson, and entries are added only when both report success. Every outcome, including
 * a network failure, ends by hiding the progress indicator.
 */
package com.drabera.skyplumage.training.plan;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import org.json.JSONObject;

class PlanLoadCallback implements TrainingPlanApi.TrainingPlanPairCallback {
    /**
     * Supplies the date and period formatting, the shared plans list and the view, all of which
     * this callback reads or writes directly.
     */
    final TrainingPlanTabPresenter presenter;

    PlanLoadCallback(TrainingPlanTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadResult(JSONObject simulate, JSONObject course) {
        OtherMemberPlanResponse planResponse = GsonHolder.fromJson(simulate.toString(), OtherMemberPlanResponse.class);
        CourseResponse courseResponse = GsonHolder.fromJson(course.toString(), CourseResponse.class);

        // If either response reports failure, nothing is added and a single error toast is shown
        // instead.
        if (1 == planResponse.success && 1 == courseResponse.success) {
            if ((planResponse.data != null && planResponse.data.size() > 0) ||
                    (courseResponse.data != null && courseResponse.data.size() > 0)){

                if (planResponse.data != null) {
                    for (OtherMemberPlanResponse.PlanRecord record : planResponse.data) {
                        TrainingPlan plan = new TrainingPlan();
                        // Type 1 entries take their id from the plan record, and only these
                        // entries fill modelType and trainingTypeName.
                        plan.type = 1;
                        plan.typeName = "\u6a21\u62df\u673a\u8bad\u7ec3";
                        plan.id = record.id;
                        plan.date = presenter.extractDate(record.trainingDate);
                        plan.time = presenter.formatPeriod(record.trainingStartTime, record.trainingEndTime);
                        plan.location = record.region;
                        plan.modelType = record.modelType;
                        plan.trainingTypeName = record.trainingTypeName;

                        presenter.plans.add(plan);
                    }
                }
                if (courseResponse.data != null) {
                    for (CourseResponse.CourseRecord record : courseResponse.data) {
                        TrainingPlan plan = new TrainingPlan();
                        // Type 2 entries take courseDetailId as their id and leave modelType and
                        // trainingTypeName unset.
                        plan.type = 2;
                        plan.typeName = "\u7406\u8bba\u8bfe\u7a0b";
                        plan.id = record.courseDetailId;
                        plan.date = presenter.extractDate(record.courseDate);
                        plan.time = presenter.formatPeriod(record.beginTime, record.endTime);
                        plan.location = record.roomLocation;

                        presenter.plans.add(plan);
                    }
                }
            }

            // Runs even when both data lists are null or empty, so the view still gets the list as
            // it stood before this load.
            presenter.mView.showPlans(presenter.plans);

            presenter.mView.hideProgress();
        } else if (1 != planResponse.success) {
            presenter.mView.showToast(planResponse.errorInfo);
            presenter.mView.hideProgress();
        } else {
            presenter.mView.showToast(courseResponse.errorInfo);
            presenter.mView.hideProgress();
        }

    }

    @Override
    public void onLoadFail(VolleyError error) {
        // A network failure only hides progress: no message is shown and the list stays unchanged.
        presenter.mView.hideProgress();
    }
}
