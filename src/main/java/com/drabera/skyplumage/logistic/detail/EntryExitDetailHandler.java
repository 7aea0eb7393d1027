/*
 * Shows one entry/exit arrangement on the detail screen. On success it picks the title from
 * status, shows it, and builds a multi-line text from the response fields; on a server failure it
 * shows the error text as a toast. The progress shown by LogisticDetailPresenter.start is hidden
 * in every case.
 */
package com.drabera.skyplumage.logistic.detail;

import app.security.Logger;

import app.security.GsonHolder;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class EntryExitDetailHandler implements ResponseCallback {
    final LogisticDetailPresenter presenter;

    EntryExitDetailHandler(LogisticDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONObject response) {
        EntryExitDetailResponse baseResponse = GsonHolder.fromJson(response.toString(), EntryExitDetailResponse.class);
        if (1==baseResponse.success)
        {
            EntryExitDetailResponse.EntryExitDetail data = baseResponse.data;
            // Status 0 means entry and any other value exit; the same test picks the type label in
            // the text below.
            String title = data.status == 0 ? "车辆进场安排":"车辆退场安排";
            presenter.mView.showTitle(title);
            String time = "";
            try
            {
                // Only the part before the first space is shown; a null planDate throws here, and
                // the catch leaves time null.
                time = data.planDate.split(" ")[0];
            }
            catch (Exception e)
            {
                time = data.planDate;
                Logger.error(e);
            }
            // Fields are joined as received, so a null field appears as the text null.
            String content = "您参加的训练" + title +"为\n\n姓名：" + data.personName + "\n\n参训角色：" + data.memberTypeName + "\n\n类型：" + (data.status==0 ? "进场":"退场")
                    + "\n\n发车日期：" + time + "\n\n发车时间：" + data.departTime + "\n\n发车地点：" + data.departure
                    + "\n\n到达地点：" + data.destination + "\n\n备注：" + data.note;
            presenter.mView.showContent(content);
        }
        else
        {
            presenter.mView.showToast(baseResponse.errorInfo);
        }
        // Runs after both branches, so the progress does not stay up once a response has arrived.
        presenter.mView.hideProgress();
    }

    @Override
    public void onError(VolleyError error) {
        // A transport error only hides the progress, with no message.
        presenter.mView.hideProgress();
    }
}
