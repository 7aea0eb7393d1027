/*
 * Opens the picture preview for one thumbnail. The bitmap travels through the shared
 * Constants.cachedBitmap rather than the intent, and position is the thumbnail's tag number, which
 * comes back as resulIndex when the user deletes the picture.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.security.Constants;

class PicThumbClickListener implements View.OnClickListener {
    final FeedbackActivity activity;
    final int position;
    final Bitmap bitmap;

    PicThumbClickListener(FeedbackActivity activity, int position, Bitmap bitmap) {
        this.activity = activity;
        this.position = position;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, FBPicPreviewActivity.class);
        intent.putExtra("index", position);
        // Set just before the preview starts, because FBPicPreviewActivity reads it in setupViews.
        Constants.cachedBitmap = bitmap;
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_PREVIEW);
    }
}
