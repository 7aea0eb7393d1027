/*
 * Loads one training plan's detail for the detail screen, choosing the request by a type passed in
 * the hosting activity's intent along with the plan id. A simulator plan needs two responses, the
 * detail and its members, which are merged into one text block. A theory course needs one
 * response, whose data goes to the view unformatted. Progress is shown before any request and
 * hidden on every outcome, including failures and an unknown type.
 */
package com.drabera.skyplumage.training.plan.detail;

import android.util.Log;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BasePresenter;
import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.training.plan.TrainingPlanApi;

import org.json.JSONObject;

public class TrainingPlanDetailPresenter extends BasePresenter<TrainingPlanDetailContract.View> implements TrainingPlanDetailContract.Presenter {

    /**
     * Intent extra keys read in start: the id must be put as a String and the type as an int.
     */
    public static final String ARG_ID = "ID";
    public static final String ARG_TYPE = "type";

    public TrainingPlanDetailPresenter(TrainingPlanDetailContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        String id = mView.getActivity().getIntent().getStringExtra(ARG_ID);
        // A missing type becomes -1, which falls to the default branch.
        int type = mView.getActivity().getIntent().getIntExtra(ARG_TYPE, -1);

        mView.showProgress(mView.getContext().getString(R.string.net_loading));
        // 1: simulator training, 2: theory course
        switch (type) {
            case 1:
                TrainingPlanApi.loadPlanDetailAndMembers(id, new TrainingPlanApi.TrainingPlanCallback() {
                    @Override
                    public void onResult(JSONObject detail, JSONObject member) {
                        Log.d("member", member.toString());
                        SimulateDetail simulateDetail = GsonHolder.fromJson(detail.toString(), SimulateDetail.class);
                        SimulateMember memberList = GsonHolder.fromJson(member.toString(), SimulateMember.class);

                        // Both parts must succeed before any text is built; when both fail, the
                        // detail error is shown rather than the member error.
                        if (1 == simulateDetail.success && 1 == memberList.success) {
                            SimulateDetail.Data data = simulateDetail.data;

                            // Builds date and time, then region and modelPosition, then a blank
                            // line before the member lines; another blank line precedes the
                            // closing type line.
                            String plan = parseFullDate(data.trainingDate) + " " + parseFullTime(data.trainingStartTime, data.trainingEndTime) + "\n" +
                                    "基地：" + data.region + " 机位：" + data.modelPosition + "\n\n";

                            // memberList.data is iterated without a null check, so a successful
                            // member response must carry a list, even if empty.
                            for (SimulateMember.Data item : memberList.data) {
                                plan += item.memberTypeName + " " + item.memberName + " " + item.memberMobile + "\n";
                            }
                            plan += "\n模拟机训练 " + data.modelType + " " + data.trainingTypeName;

                            mView.showContent(plan);
                        } else if (1 != simulateDetail.success) {
                            mView.showToast(simulateDetail.errorInfo);
                        } else {
                            mView.showToast(memberList.errorInfo);
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onFail(VolleyError error) {
                        mView.hideProgress();
                    }
                });

                break;
            case 2:
                TrainingPlanApi.requestCourseDetail(id, new ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        TheoryDetail theoryDetail = GsonHolder.fromJson(response.toString(), TheoryDetail.class);
                        if (1 == theoryDetail.success) {
                            TheoryDetail.Data data = theoryDetail.data;

                            // Formatting for theory courses happens in the fragment, which also
                            // builds the trainee rows.
                            mView.showTeachContent(data);
                        } else {
                            mView.showToast(theoryDetail.errorInfo);
                        }
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        mView.hideProgress();
                    }
                });

                break;
            // Any type other than 1 or 2 sends no request.
            default:
                mView.hideProgress();
                mView.showToast("Error");
        }
    }

    /**
     * Maps member type codes 1 to 5 to display labels; any other code gives an empty string.
     */
    private String parseType(int type) {
        switch (type) {
            case 1:
                return "学员";
            case 2:
                return "教员";
            case 3:
                return "检察员";
            case 4:
                return "观察员";
            case 5:
                return "翻译";
        }
        return "";
    }

    // inputs are "date time" strings; keeps only the time parts
    final String parseFullTime(String start, String end) {
        // Uses the same splitting rule as the fragment's copy: each input needs a space, and "X
        // 09:00" with "X 11:30" gives "09:00-11:30".
        String s = start.split(" ")[1];
        String e = end.split(" ")[1];
        return s + "-" + e;
    }

    final String parseFullDate(String date) {
        // Returns the text before the first space, or the whole string when it has none.
        return date.split(" ")[0];
    }
}
