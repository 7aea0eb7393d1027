/*
 * Shows one hotel arrangement on the detail screen. On success it sets a fixed title and a text
 * made of the hotel name, stay range, address, front desk phone and description; on a server
 * failure it shows the error text as a toast. The progress is hidden in every case.
 */
package com.drabera.skyplumage.logistic.detail;

import app.security.Logger;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class HotelDetailHandler implements ResponseCallback {
    final LogisticDetailPresenter presenter;

    HotelDetailHandler(LogisticDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        HotelDetailResponse baseResponse = GsonHolder.fromJson(response.toString(), HotelDetailResponse.class);
        if (1==baseResponse.success)
        {
            HotelDetailResponse.HotelDetail data = baseResponse.data;
            presenter.mView.showTitle("酒店安排");
            String arrivePlan = "";
            String leavePlan = "";
            try
            {
                // Both dates keep the part before the first space. A null arrival date throws
                // first and leaves both parts empty; a null departure date keeps the arrival part.
                arrivePlan = data.planArrivalDate.split(" ")[0];
                leavePlan = data.planDepartureDate.split(" ")[0];
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
            // Null fields print as the text null, because they are joined as received.
            String content = "您参加的训练酒店安排为：" + data.hotelName + "\n\n住宿日期范围：" + arrivePlan + " - " + leavePlan
                    +"\n\n地址：" + data.address +"\n\n前台电话：" + data.telephone + "\n\n酒店简介：" + data.description;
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
