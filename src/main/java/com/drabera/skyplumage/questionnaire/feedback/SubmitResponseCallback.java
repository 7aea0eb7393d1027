/*
 * Handles the feedback submit response. Both paths dismiss the progress dialog first. A response
 * is then parsed as BaseResponse, and only when success equals 1 does it show a success toast and
 * finish FeedbackActivity. Any other success value, and any network error, leave the screen open
 * with no message.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import app.security.GsonHolder;

import android.widget.Toast;

import com.android.volley.VolleyError;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.base.BaseResponse;
import com.drabera.skyplumage.base.ResponseCallback;

import org.json.JSONObject;

class SubmitResponseCallback implements ResponseCallback {
    final FeedbackActivity activity;

    SubmitResponseCallback(FeedbackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressDialog.dismiss();

        BaseResponse entity = GsonHolder.fromJson(response.toString(), BaseResponse.class);
        if (1 == entity.success){
            Toast.makeText(activity, activity.getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
            //请求成功后, 关闭该界面
            activity.finish();
        }
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
