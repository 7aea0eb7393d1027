package com.drabera.skyplumage.logistic;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

/**
 * Handles the entry/exit page in a three-request round. It stores this response in its own static
 * slot, so arrival order does not matter.
 */
final class EntryExitListHandler implements ResponseCallback {
    final LogisticRepository.LogisticCallback callback;
    final int round = LogisticRepository.round;

    EntryExitListHandler(LogisticRepository.LogisticCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Once any request in the round has failed, or a newer round has started, later responses
        // are dropped.
        if(LogisticRepository.hasFailed || round != LogisticRepository.round) return;
        BaseResponse baseResponse = GsonHolder.fromJson(response.toString(), BaseResponse.class);
        if (1 == baseResponse.success) {
            LogisticRepository.responseCount++;
            LogisticRepository.entryExitResponse = response;
            // The count reaches REQUEST_COUNT only when the hotel, traffic and entry/exit pages
            // have all succeeded.
            if(LogisticRepository.REQUEST_COUNT == LogisticRepository.responseCount)
            {
                callback.onSuccess(LogisticRepository.hotelResponse,LogisticRepository.trafficResponse,LogisticRepository.entryExitResponse);
            }
        }
        else {
            LogisticRepository.hasFailed = true;
            callback.onError(new VolleyError("SkyPlumage::" + baseResponse.errorInfo));
        }
    }

    @Override
    public void onError(VolleyError error) {
        // The flag is set before forwarding, so only the first error of a round reaches the
        // callback; errors of an earlier round are dropped.
        if(LogisticRepository.hasFailed || round != LogisticRepository.round) return;
        LogisticRepository.hasFailed = true;
        callback.onError(error);
    }
}
