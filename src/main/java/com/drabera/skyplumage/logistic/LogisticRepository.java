/*
 * Builds the JSON parameters for the logistics list and detail requests and sends them through
 * ApiRequest. A list load starts three page requests at once, and their handlers meet in the
 * static fields here: each success raises responseCount and stores its raw response, a failure
 * sets hasFailed, and round tells the handlers of the current load from earlier ones. Detail calls
 * are single requests keyed by id that pass the caller's callback straight to ApiRequest. The
 * state is static, so every caller shares one set of counters.
 */
package com.drabera.skyplumage.logistic;

import app.security.Logger;

import app.api.ApiRequest;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticRepository
{
    /**
     * Initial page size; the list callback compares the page lengths against getPageSize to choose
     * between the end and idle load states.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Number of page requests in each round; a handler calls onSuccess only when responseCount
     * reaches this value.
     */
    static final int REQUEST_COUNT = 3;

    /**
     * List requests send pageSize and currentPage; detail requests send only id.
     */
    private static final String PAGE_SIZE_KEY = "pageSize";
    private static final String CURRENT_PAGE_KEY = "currentPage";
    private static final String ID_KEY = "id";

    /**
     * Sent as pageSize on every list request. It starts at PAGE_SIZE until setPageSize is called.
     */
    private static int pageSize = PAGE_SIZE;
    // State shared by the three list requests started in loadAll
    static int responseCount;
    /**
     * Set by the first failing handler of a round, after which the round's later responses are
     * ignored.
     */
    static boolean hasFailed;
    /**
     * Raised by loadAll; each handler copies it when it is built and drops every callback once the
     * two differ.
     */
    static int round;
    /**
     * The raw responses are not cleared between rounds, but each of the three is overwritten in
     * the current round before responseCount can reach REQUEST_COUNT.
     */
    static JSONObject hotelResponse;
    static JSONObject trafficResponse;
    static JSONObject entryExitResponse;
    /**
     * Affects only requests built afterwards; requests already sent keep the size they were sent
     * with.
     */
    static void setPageSize(int size)
    {
        pageSize = size;
    }

    static int getPageSize()
    {
        return pageSize;
    }

    /**
     * Starts the hotel, traffic and entry/exit page requests for the same page. The counters are
     * reset first, so every handler in this round counts from zero; the round number goes up, so
     * the handlers of an earlier round drop their late responses.
     */
    static void loadAll(int page,LogisticCallback callback)
    {
        // round is raised before the handlers are built, because each handler copies it in its
        // field initializer; the reset count and flag must also be in place before any response
        // can arrive.
        round++;
        responseCount = 0;
        hasFailed = false;
        fetchHotelPage(page,new HotelListHandler(callback));
        fetchTrafficPage(page,new TrafficListHandler(callback));
        fetchEntryExitPage(page,new EntryExitListHandler(callback));
    }

    private static void fetchHotelPage(int page, ResponseCallback callback)
    {
        JSONObject params = new JSONObject();
        try
        {
            // A JSONException is only logged, and the request is still sent with whatever params
            // were put before it.
            params.put(PAGE_SIZE_KEY, pageSize);
            params.put(CURRENT_PAGE_KEY,page);
        }
        catch (JSONException e)
        {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_HOTELARRANGE",params,callback);
    }

    private static void fetchTrafficPage(int page, ResponseCallback callback)
    {
        JSONObject params = new JSONObject();
        try
        {
            params.put(PAGE_SIZE_KEY, pageSize);
            params.put(CURRENT_PAGE_KEY,page);
        }
        catch (JSONException e)
        {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_TRAFFIC",params,callback);
    }

    private static void fetchEntryExitPage(int page, ResponseCallback callback)
    {
        JSONObject params = new JSONObject();
        try
        {
            params.put(PAGE_SIZE_KEY, pageSize);
            params.put(CURRENT_PAGE_KEY,page);
        }
        catch (JSONException e)
        {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_ENTRYANDEXIT",params,callback);
    }

    /**
     * Detail requests send only the id, and the caller's callback receives the raw response.
     */
    public static void getHotelDetail(String id, ResponseCallback callback)
    {
        JSONObject params = new JSONObject();
        try
        {
            params.put(ID_KEY, id);
        }
        catch (JSONException e)
        {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_HOTELARRANGE_DETAIL",params,callback);
    }

    public static void getTrafficDetail(String id, ResponseCallback callback)
    {
        JSONObject params = new JSONObject();
        try
        {
            params.put(ID_KEY,id);
        }
        catch (JSONException e)
        {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_TRAFFIC_DETAIL",params,callback);
    }

    public static void getEntryExitDetail(String id, ResponseCallback callback)
    {
        JSONObject params = new JSONObject();
        try
        {
            params.put(ID_KEY,id);
        }
        catch (JSONException e)
        {
            Logger.error(e);
        }
        ApiRequest.request("APP_ACCOUNT_ENTRYANDEXIT_DETAIL",params,callback);
    }


    /**
     * onSuccess receives the three raw page responses together, in hotel, traffic, entry/exit
     * order; onError receives the first error of the round.
     */
    interface LogisticCallback
    {
        void onSuccess(JSONObject hotel, JSONObject traffic,JSONObject entryandexit);
        void onError(VolleyError error);
    }

}
