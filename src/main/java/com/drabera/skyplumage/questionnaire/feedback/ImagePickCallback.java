/*
 * Turns a picked image path into a feedback thumbnail. It decodes a sampled bitmap with the bounds
 * 500 and 600, encodes it to Base64 with BitmapUtil using the argument 90, and passes both the
 * string and the bitmap to addPicView.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import app.security.BitmapUtil;
import app.security.ImagePicker;

import android.graphics.Bitmap;

class ImagePickCallback implements ImagePicker.PathListener {
    final FeedbackActivity activity;

    ImagePickCallback(FeedbackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPathSelected(String imagePath) {
        Bitmap bitmap = ImagePicker.decodeSampledBitmap(imagePath, 500, 600);
        // With no slash in the path, index is -1 and the whole path is kept as the file name.
        int index = imagePath.lastIndexOf("/");
        String fileName = imagePath.substring(index + 1);
        fileName.substring(fileName.lastIndexOf(".") + 1);

        String strBase64 = BitmapUtil.encodeBase64(bitmap, 90);

        activity.addPicView(strBase64, bitmap);
    }
}
