/*
 * Collects a text description and a limited number of pictures and submits them as feedback.
 * Pictures arrive from ImagePicker through ImagePickCallback into addPicView. addPicView inserts a
 * thumbnail tagged with a running number and stores the picture's Base64 string under the same
 * number in base64Images. That number ties a thumbnail, its preview and its deletion together. A
 * delete result from the preview removes both the view and the string by that number. Submit needs
 * non-empty trimmed text and a confirmation, then posts the text and all stored strings.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import app.security.Logger;

import app.api.ApiRequest;

import app.security.Constants;
import app.security.ImagePicker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.tv_question_feedback_title)
    MultiLanguageTextView tvQuestionFeedbackTitle;
    @BindView(R.id.edit_question_feedback_content)
    EditText editQuestionFeedbackContent;
    @BindView(R.id.image_question_feedback_addMore)
    ImageView imageQuestionFeedbackAddMore;
    @BindView(R.id.layout_question_feedback_pic_container)
    LinearLayout layoutQuestionFeedbackPicContainer;

    /**
     * Compared with the container's child count, not with base64Images. Picking is allowed while
     * the container holds fewer than 6 children, and add-more is hidden once a picture is added to
     * a container that already held 5.
     */
    private final int maxImages = 5;
    /**
     * Package-visible so SubmitResponseCallback can dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Keyed by thumbnail tag number. Numbers are never reused after a delete, so keys can have
     * gaps, e.g. 0, 2, 3.
     */
    private HashMap<Integer, String> base64Images = new HashMap<>();
    /**
     * Only ever increases; it holds the next tag number to hand out.
     */
    private int tagCount = 0;

    private ImagePicker imagePicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_question_feedback);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        tvQuestionFeedbackTitle.setTexts(getResources().getStringArray(R.array.feedback_title));

        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage(getString(R.string.net_sending));

        // Kept in a field so onActivityResult can forward results that are not deletes to it.
        imagePicker = ImagePicker.create(this, new ImagePickCallback(this));
    }

    /**
     * Adds one picked picture: it inflates a thumbnail item, tags it, records its Base64 string,
     * inserts the item and wires a tap on it to the preview.
     */
    final void addPicView(String strBase64, Bitmap bitmap) {
        // size is the child count before adding; e.g. size 3 puts the item at position 2, ahead of
        // the last child.
        int size = layoutQuestionFeedbackPicContainer.getChildCount();
        View addPicItem = View.inflate(this, R.layout.item_question_feedback_add, null);
        ImageView ivPic = (ImageView) addPicItem.findViewById(R.id.image_qfb_add);
        ivPic.setImageBitmap(bitmap);

        //首个添加的tag为0,之后每次新加图片tag递增
        int tagIndex = tagCount++;
        // The tag is stored as a String, so the delete lookup must use String.valueOf of the same
        // number.
        addPicItem.setTag(String.valueOf(tagIndex));

        base64Images.put(tagIndex, strBase64);

        // An empty container puts the item at 0 rather than at index -1.
        layoutQuestionFeedbackPicContainer.addView(addPicItem, size == 0 ? 0 : size - 1);

        //限制上传图片的个数...
        if (size == maxImages) {
            // size is the count before the insert: with 5 children before, the container now holds
            // 6 and add-more is hidden.
            imageQuestionFeedbackAddMore.setVisibility(View.GONE);
        }

        // The listener captures this tag number and bitmap, so a delete from the preview reports
        // the same key that base64Images uses.
        ivPic.setOnClickListener(new PicThumbClickListener(this, tagIndex, bitmap));
    }

    @OnClick({R.id.image_question_feedback_addMore, R.id.iv_question_feedback_back, R.id.tv_question_feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_question_feedback_addMore:
                //限制上传图片的个数...
                if (layoutQuestionFeedbackPicContainer.getChildCount() < maxImages + 1)
                    imagePicker.showSourceDialog();
                break;
            case R.id.iv_question_feedback_back:
                finish();
                break;
            case R.id.tv_question_feedback_submit:
                // The text is trimmed, so whitespace-only input counts as empty and only shows the
                // hint toast.
                final String feedbackContent = editQuestionFeedbackContent.getText().toString().trim();
                if (feedbackContent.isEmpty()){
                    Toast.makeText(this, getString(R.string.question_descr_hint), Toast.LENGTH_SHORT).show();
                    break;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.prompt));
                builder.setMessage("是否确认提交？");


                // The lambda captures feedbackContent; nothing is sent until the user confirms.
                builder.setPositiveButton(getString(R.string.common_confirm), (di, i) -> {
                    //确定
                    submitFeedback(feedbackContent);
                });

                builder.setNegativeButton(getString(R.string.common_cancel), (dialog, which) -> {
                    //取消
                });

                builder.create().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code RESULT_CODE_DELETE is a delete from the preview, whatever the
        // request code; data then carries resulIndex.
        if (resultCode == Constants.RESULT_CODE_DELETE) {
            //预览后,删除图片
            int resultIndex = data.getIntExtra("resulIndex", 0);


            // Only runs while the container holds more than one child, so its last child is never
            // removed.
            if (layoutQuestionFeedbackPicContainer.getChildCount() > 1) {
                View removeView = layoutQuestionFeedbackPicContainer.findViewWithTag(String.valueOf(resultIndex));
                layoutQuestionFeedbackPicContainer.removeView(removeView);
                // Dropping the string keeps the picture out of the next submission, and showing
                // add-more again allows picking once more.
                base64Images.remove(resultIndex);

                imageQuestionFeedbackAddMore.setVisibility(View.VISIBLE);
            }
        } else {
            //选择图片路径
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds an object with feedbackContent and an images array holding one base64 object per
     * stored string, then posts it. With no pictures, images is an empty array.
     */
    private void submitFeedback(String feedback) {

        JSONObject json = new JSONObject();
        JSONArray imagesArray = new JSONArray();

        if (base64Images.size() > 0) {
            // HashMap iteration order is not guaranteed to match insertion order, so images may be
            // sent in a different order than shown.
            for (Integer tag : base64Images.keySet()) {
                String imgStr = base64Images.get(tag);

                JSONObject imgJson = new JSONObject();
                try {
                    imgJson.put("base64", imgStr);
                } catch (JSONException e) {
                    Logger.error(e);
                }

                imagesArray.put(imgJson);
            }
        }

        try {
            //反馈信息不能为空
            json.put("feedbackContent", feedback);
            json.put("images", imagesArray);
        } catch (JSONException e) {
            Logger.error(e);
        }

        // Shown before the request; SubmitResponseCallback dismisses it on both response and
        // error.
        progressDialog.show();

        // The screen closes only when SubmitResponseCallback sees success equal to 1.
        ApiRequest.request("APP_ACCOUNT_FEEDBACK", json, new SubmitResponseCallback(this));
    }
}
