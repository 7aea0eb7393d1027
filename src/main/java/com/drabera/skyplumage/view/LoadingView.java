/*
 * Vertical, centered overlay built in code from a ProgressBar above a TextView; it starts GONE,
 * and show and hide only toggle its visibility.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 覆盖在内容上的加载提示：进度圈和文字，默认隐藏
 */
public class LoadingView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Because the overlay is clickable, it consumes taps while shown, so the views beneath it
        // cannot be pressed during loading.
        setClickable(true);
        setVisibility(GONE);
        progressBar = new ProgressBar(context);
        addView(progressBar);
        textView = new TextView(context);
        addView(textView);
    }

    public void setColors(int color) {
        // SRC_IN tints the spinner's indeterminate drawable to exactly this color while keeping
        // its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        textView.setTextColor(color);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
