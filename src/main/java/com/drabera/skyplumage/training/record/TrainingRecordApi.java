/*
 * Builds JSON request bodies for the training plan endpoints and passes each one to
 * ApiRequest.request with a named action and the caller's callback, so results reach the caller
 * only through that callback. Each method fills one JSONObject and logs any JSONException instead
 * of throwing. It still sends the request afterwards, so a failed put yields a body that lacks
 * that key rather than no request.
 */
package com.drabera.skyplumage.training.record;

import app.api.ApiRequest;

import app.security.Logger;

import com.drabera.skyplumage.base.ResponseCallback;
import com.drabera.skyplumage.training.record.detail.TrainingRecordItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainingRecordApi {
    public static final String ACTION_ADD = "add";
    public static final String ACTION_MODIFY = "mod";
    public static final String ACTION_DELETE = "del";

    private static final String RELEASE_STATUS_KEY = "releaseStatus";
    private static final String LEASE_FILE_ID_KEY = "leaseFileId";

    private static final String TRAINING_PLAN_ID_KEY = "trainingplanId";
    private static final String IMAGES_KEY = "images";
    private static final String TYPE_KEY = "type";
    private static final String IMAGE_ID_KEY = "imageId";
    private static final String PARENT_IMAGE_ID_KEY = "parentImageId";
    private static final String BASE64_KEY = "base64";

    public static void fetchList(ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // The status code is a fixed number, so the list call takes no caller input.
            body.put(RELEASE_STATUS_KEY, 6);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_FILELIST", body, callback);
    }

    public static void fetchDetail(String id, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put(LEASE_FILE_ID_KEY, id);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_FILEDETAIL", body, callback);
    }

    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
     * 方法名   上传训练计划图片
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    public static void uploadImages(String trainingPlanId,
                                    ArrayList<TrainingRecordItem> items,
                                    ResponseCallback callback) {
        JSONObject body = new JSONObject();
        JSONArray images = new JSONArray();
        // Each item becomes one image object, in list order. If a put throws, that object stays
        // partly filled but is still appended.
        for (TrainingRecordItem item : items) {
            JSONObject image = new JSONObject();
            // With org.json, putting a null value removes the key, so an item whose imageId or
            // parentImageId is null sends no such field.
            try {
                image.put(TYPE_KEY, item.type);
                image.put(IMAGE_ID_KEY, item.imageId);
                image.put(PARENT_IMAGE_ID_KEY, item.parentImageId);
                image.put(BASE64_KEY, item.base64);
            } catch (JSONException e) {
                Logger.error(e);
            }
            images.put(image);
        }
        try {
            // The plan id and the finished image array are added after the loop, so the body holds
            // every item. An empty list sends an empty array.
            body.put(TRAINING_PLAN_ID_KEY, trainingPlanId);
            body.put(IMAGES_KEY, images);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_TRAININGPLAN_UPLOAD", body, callback);
    }
}
