/*
 * Shows one feedback picture full screen and lets the user close or delete it. The bitmap is not
 * passed in the intent; it is read from the shared Constants.cachedBitmap, which the caller sets
 * just before starting this screen. The picture's tag number arrives as the index extra. Back
 * clears the cached bitmap and finishes. A confirmed delete also clears it and returns
 * RESULT_CODE_DELETE with that number, so FeedbackActivity can remove the matching thumbnail.
 */
package com.drabera.skyplumage.questionnaire.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import app.security.Constants;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.MultiLanguageTextView;

public class FBPicPreviewActivity extends AppCompatActivity {

    @BindView(R.id.iv_fb_pic_preview)
    ImageView ivFbPicPreview;
    @BindView(R.id.tv_fb_pic_preview_title)
    MultiLanguageTextView tvFbPicPreviewTitle;

    /**
     * The tag number of the shown picture, sent back unchanged with a delete result.
     */
    private int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_fb_pic_preview);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        tvFbPicPreviewTitle.setTexts(getResources().getStringArray(R.array.title_pic_preview));
        // Defaults to 0 when the extra is absent; 0 is also the tag of the first picture added.
        index = getIntent().getIntExtra("index", 0);
        // Reads the bitmap the thumbnail click stored just before starting this screen.
        ivFbPicPreview.setImageBitmap(Constants.cachedBitmap);
    }

    @OnClick({R.id.iv_fb_pic_preview_back, R.id.tv_fb_pic_preview_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fb_pic_preview_back:
                finish();
                Constants.cachedBitmap = null;
                break;
            case R.id.tv_fb_pic_preview_del:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.prompt));
                builder.setMessage("是否确定删除该附件？");


                // The extra key is spelled resulIndex and must match the key
                // FeedbackActivity.onActivityResult reads.
                builder.setPositiveButton(getString(R.string.common_confirm), (di, i) -> {
                    Constants.cachedBitmap = null;
                    //确定
                    setResult(Constants.RESULT_CODE_DELETE, new Intent().putExtra("resulIndex", index));
                    finish();
                });

                // Cancel only closes the dialog; the preview stays open and the cached bitmap is
                // kept.
                builder.setNegativeButton(getString(R.string.common_cancel), (dialog, which) -> {
                    //取消
                });

                builder.create().show();

                break;
        }
    }
}
