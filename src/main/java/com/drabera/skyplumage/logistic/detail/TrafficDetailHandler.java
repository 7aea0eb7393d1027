/*
 * Shows one traffic arrangement on the detail screen. On success it sets a fixed title and a text
 * with the pick-up time, start point and destination; on a server failure it shows the error text
 * as a toast. The progress is hidden in every case.
 */
package com.drabera.skyplumage.logistic.detail;

import app.security.Logger;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class TrafficDetailHandler implements ResponseCallback{
    final LogisticDetailPresenter presenter;

    TrafficDetailHandler(LogisticDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        TrafficDetailResponse baseResponse = GsonHolder.fromJson(response.toString(), TrafficDetailResponse.class);
        if (1==baseResponse.success)
        {
            TrafficDetailResponse.TrafficDetail data = baseResponse.data;
            presenter.mView.showTitle("交通安排");
            String time = "";
            try
            {
                // The date keeps the part before the first space and the time drops everything
                // from its last colon, so 08:30:00 becomes 08:30. A null field or a time without a
                // colon throws, and the whole time stays empty.
                time = data.pickUpDate.split(" ")[0] + " " + data.pickUpTimeStr.substring(0, data.pickUpTimeStr.lastIndexOf(":"));
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
            String content = "您参加的训练交通安排为\n\n接送时间为：" + time + "\n\n出发地点：" + data.startingPoint + "\n\n目的地点：" + data.destination;
            presenter.mView.showContent(content);
        }
        else
        {
            presenter.mView.showToast(baseResponse.errorInfo);
        }
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(VolleyError error) {
        // A transport error only hides the progress, with no message.
        presenter.mView.hideProgress();
    }
}
