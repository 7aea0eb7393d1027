package com.drabera.skyplumage.training.plan;

import org.json.JSONException;
import org.json.JSONObject;

import com.drabera.skyplumage.base.ResponseCallback;

import app.api.ApiRequest;
import app.security.Logger;
import com.android.volley.VolleyError;

/**
 * Request builders for the training plan screens. Two paired loads, detail with members and
 * release list with theory courses, join their responses through the static fields below, so only
 * one load of each pair should be running at a time.
 */
public class TrainingPlanApi {
  private static final String PARAM_VALUE_KEY = "paramValue";

  private static final String COURSE_TYPE_KEY = "courseType";

  private static final String COURSE_DETAIL_ID_KEY = "courseDetailId";

  private static final int RELEASE_STATUS_VALUE = 6;

  private static final String RELEASE_STATUS_KEY = "releaseStatus";

  private static final String SEARCH_USER_ID_KEY = "searchUserId";

  private static final String THEORY_COURSE_TYPE = "theory";

  private static final int REQUIRED_RESPONSE_COUNT = 2;

  private static final String TRAININGPLAN_ID_KEY = "trainingplanId";

  // Shared state of the paired requests: the result callback fires once both succeed,
  // the failure callback only for the first error.
  static JSONObject memberResponse;

  static JSONObject detailResponse;

  static boolean detailFailed;

  static int detailResponseCount;

  static boolean listFailed;

  static JSONObject theoryResponse;

  static JSONObject listResponse;

  static int listResponseCount;

  public static void loadPlanDetailAndMembers(String paramString, TrainingPlanApi.TrainingPlanCallback paramTrainingPlanCallback) {
    // Flag and count must be reset before sending; otherwise a second load starts at count 2 and
    // never reaches exactly 2, or stays silenced by an earlier failure.
    detailFailed = false;
    detailResponseCount = 0;
    // Both requests go out at once; whichever succeeds second delivers the pair.
    requestPlanDetail(paramString, new PlanDetailCallback(paramTrainingPlanCallback));
    requestPlanMembers(paramString, new PlanMemberCallback(paramTrainingPlanCallback));
  }

  /**
   * A failed put is only logged; the request is still sent without that field.
   */
  private static void requestPlanDetail(String paramString, ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(TRAININGPLAN_ID_KEY, paramString);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_DETAIL", paramJSONObject, paramResponseCallback);
  }

  private static void requestPlanMembers(String paramString, ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(TRAININGPLAN_ID_KEY, paramString);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_MEMBER", paramJSONObject, paramResponseCallback);
  }

  public static void loadTrainingPlanLists(TrainingPlanApi.TrainingPlanPairCallback paramTrainingPlanPairCallback) {
    // Same reset rule as loadPlanDetailAndMembers, for the list pair's own flag and count.
    listFailed = false;
    listResponseCount = 0;
    requestReleaseList(new ReleaseListCallback(paramTrainingPlanPairCallback));
    requestTheoryCourses(new TheoryCourseCallback(paramTrainingPlanPairCallback));
  }

  private static void requestReleaseList(ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(RELEASE_STATUS_KEY, 6);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_LIST", paramJSONObject, paramResponseCallback);
  }

  private static void requestTheoryCourses(ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(COURSE_TYPE_KEY, THEORY_COURSE_TYPE);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_THEORYCOURSE_LIST", paramJSONObject, paramResponseCallback);
  }

  public static void requestCourseDetail(String paramString, ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(COURSE_DETAIL_ID_KEY, paramString);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_THEORYCOURSE_DETAIL", paramJSONObject, paramResponseCallback);
  }

  /**
   * paramString goes out as paramValue, with the page and row count passed through unchanged.
   */
  public static void requestOtherUserInfo(String paramString, int paramInt1, int paramInt2, ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(PARAM_VALUE_KEY, paramString);
      paramJSONObject.put("page", paramInt1);
      paramJSONObject.put("rows", paramInt2);
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_OTHERUSERINFO", paramJSONObject, paramResponseCallback);
  }

  public static void requestSearchPlans(String paramString, ResponseCallback paramResponseCallback) {
    JSONObject paramJSONObject = new JSONObject();
    try {
      paramJSONObject.put(SEARCH_USER_ID_KEY, paramString);
      paramJSONObject.put(RELEASE_STATUS_KEY, "6");
    } catch (JSONException e) {
      Logger.error(e);
    }
    ApiRequest.request("APP_ACCOUNT_TRAININGPLANSEARCH_LIST", paramJSONObject, paramResponseCallback);
  }

  /**
   * onLoadResult gets the release list first and the theory courses second, whatever order the
   * responses arrive in.
   */
  interface TrainingPlanPairCallback {

    void onLoadFail(VolleyError paramError);

    void onLoadResult(JSONObject paramJSONObject1, JSONObject paramJSONObject2);
  }

  /**
   * onResult gets the plan detail first and the members second, whatever order the responses
   * arrive in.
   */
  public interface TrainingPlanCallback {

    void onFail(VolleyError paramError);

    void onResult(JSONObject paramJSONObject1, JSONObject paramJSONObject2);
  }
}
