/*
 * Builds JSON parameter objects and sends the training-plan requests through ApiRequest, each
 * under a named request key. Two entry points fire a pair of requests at once.
 * loadPlanDetailAndMembers sends the detail and member requests with PlanDetailCallback and
 * PlanMemberCallback. loadTrainingPlanLists sends the release-list and theory-course requests with
 * ReleaseListCallback and TheoryCourseCallback. Those callbacks share the static counters, failure
 * flags and stored replies held here, so the caller's result method runs once both halves succeed
 * and its failure method runs only for the first error. The remaining public methods send a single
 * request and leave all handling to the given callback.
 */
package com.drabera.skyplumage.training.plan;

import org.json.JSONException;
import org.json.JSONObject;

import com.drabera.skyplumage.base.ResponseCallback;

import app.api.ApiRequest;
import app.security.Logger;
import com.android.volley.VolleyError;

public class TrainingPlanApi {
  private static final String PARAM_VALUE_KEY = "paramValue";

  private static final String COURSE_TYPE_KEY = "courseType";

  private static final String COURSE_DETAIL_ID_KEY = "courseDetailId";

  private static final int RELEASE_STATUS_VALUE = 6;

  private static final String RELEASE_STATUS_KEY = "releaseStatus";

  private static final String SEARCH_USER_ID_KEY = "searchUserId";

  private static final String THEORY_COURSE_TYPE = "theory";

  /**
   * Number of successful replies each pair needs before its result callback runs.
   */
  static final int REQUIRED_RESPONSE_COUNT = 2;

  private static final String TRAININGPLAN_ID_KEY = "trainingplanId";

  // Shared state of the paired requests: the result callback fires once both succeed,
  // the failure callback only for the first error.
  static JSONObject memberResponse;

  static JSONObject detailResponse;

  /**
   * Set by the first error in the detail/members pair; every later reply of that pair is then
   * ignored.
   */
  static boolean detailFailed;

  /**
   * Counts only successful replies of the detail/members pair, from 0 up to
   * REQUIRED_RESPONSE_COUNT.
   */
  static int detailResponseCount;

  static boolean listFailed;

  static JSONObject theoryResponse;

  static JSONObject listResponse;

  static int listResponseCount;

  public static void loadPlanDetailAndMembers(String trainingPlanId, TrainingPlanApi.TrainingPlanCallback callback) {
    // The counters and flag are static and reset here, so each pair's bookkeeping covers one load
    // at a time.
    detailFailed = false;
    detailResponseCount = 0;
    requestPlanDetail(trainingPlanId, new PlanDetailCallback(callback));
    requestPlanMembers(trainingPlanId, new PlanMemberCallback(callback));
  }

  private static void requestPlanDetail(String trainingPlanId, ResponseCallback callback) {
    JSONObject params = new JSONObject();
    // A failed put is only logged, and the request is still sent with whatever params holds.
    try {
      params.put(TRAININGPLAN_ID_KEY, trainingPlanId);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_DETAIL", params, callback);
  }

  private static void requestPlanMembers(String trainingPlanId, ResponseCallback callback) {
    JSONObject params = new JSONObject();
    try {
      params.put(TRAININGPLAN_ID_KEY, trainingPlanId);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_MEMBER", params, callback);
  }

  public static void loadTrainingPlanLists(TrainingPlanApi.TrainingPlanPairCallback callback) {
    // Same reset as for the detail pair, applied to the separate list counter and flag.
    listFailed = false;
    listResponseCount = 0;
    requestReleaseList(new ReleaseListCallback(callback));
    requestTheoryCourses(new TheoryCourseCallback(callback));
  }

  private static void requestReleaseList(ResponseCallback callback) {
    JSONObject params = new JSONObject();
    try {
      // releaseStatus is sent as the number 6 here but as the string "6" in requestSearchPlans.
      params.put(RELEASE_STATUS_KEY, RELEASE_STATUS_VALUE);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_LIST", params, callback);
  }

  private static void requestTheoryCourses(ResponseCallback callback) {
    JSONObject params = new JSONObject();
    try {
      params.put(COURSE_TYPE_KEY, THEORY_COURSE_TYPE);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_THEORYCOURSE_LIST", params, callback);
  }

  public static void requestCourseDetail(String courseDetailId, ResponseCallback callback) {
    JSONObject params = new JSONObject();
    try {
      params.put(COURSE_DETAIL_ID_KEY, courseDetailId);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_THEORYCOURSE_DETAIL", params, callback);
  }

  /**
   * keyword goes out as paramValue, with the page and row count passed through unchanged.
   */
  public static void requestOtherUserInfo(String keyword, int page, int rows, ResponseCallback callback) {
    JSONObject params = new JSONObject();
    try {
      params.put(PARAM_VALUE_KEY, keyword);
      params.put("page", page);
      params.put("rows", rows);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_OTHERUSERINFO", params, callback);
  }

  public static void requestSearchPlans(String searchUserId, ResponseCallback callback) {
    JSONObject params = new JSONObject();
    try {
      params.put(SEARCH_USER_ID_KEY, searchUserId);
      params.put(RELEASE_STATUS_KEY, "6");
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLANSEARCH_LIST", params, callback);
  }

  /**
   * Result pair for loadTrainingPlanLists; onLoadResult receives the release list first, then the
   * theory courses.
   */
  interface TrainingPlanPairCallback {

    void onLoadFail(VolleyError error);

    void onLoadResult(JSONObject releaseList, JSONObject theoryCourses);
  }

  /**
   * Result pair for loadPlanDetailAndMembers; onFail is called at most once per load because the
   * flag is set before the call.
   */
  public interface TrainingPlanCallback {

    void onFail(VolleyError error);

    void onResult(JSONObject detail, JSONObject members);
  }
}
