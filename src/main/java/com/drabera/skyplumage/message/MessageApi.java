/*
 * Builds JSON request bodies for the message list and message detail endpoints and hands them to
 * ApiRequest with the caller's callback. The page size is one mutable static shared by every
 * request. PageLoadCallback reads it back to decide whether a returned page was the last one, so
 * changing it between requests also changes that check.
 */
package com.drabera.skyplumage.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.Logger;

import app.api.ApiRequest;

import com.drabera.skyplumage.base.ResponseCallback;

/**
 * 消息列表相关接口
 *
 */
public class MessageApi {
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Starts at 10, and setPageSize affects every later requestPage call.
     */
    private static int pageSize = DEFAULT_PAGE_SIZE;
    private static final String KEY_PAGE_SIZE = "pageSize";
    private static final String KEY_CURRENT_PAGE = "currentPage";
    private static final String KEY_MESSAGE_ID = "messageId";

    static void setPageSize(int size) {
        pageSize = size;
    }

    static int getPageSize() {
        return pageSize;
    }

    /**
     * 请求消息列表页
     */
    static void requestPage(int page, ResponseCallback callback) {
        JSONObject params = new JSONObject();

        try {
            params.put(KEY_PAGE_SIZE, pageSize);
            params.put(KEY_CURRENT_PAGE, page);
        } catch (JSONException e) {
            // A failed put is only logged, and the request still goes out with whatever keys were
            // added.
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_SYSAPPMESSAGE", params, callback);
    }

    /**
     * 请求消息详情
     */
    public static void requestDetail(String messageId, ResponseCallback callback) {
        JSONObject params = new JSONObject();

        try {
            params.put(KEY_MESSAGE_ID, messageId);
        } catch (JSONException e) {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_SYSAPPMESSAGE_DETAIL", params, callback);
    }
}
