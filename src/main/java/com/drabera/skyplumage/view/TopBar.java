/*
 * Title bar built in code: a horizontal row of a left icon, a weighted MultiLanguageTextView title
 * and a right icon, on the primary color. Both icons start GONE. Callers set their images through
 * setupForMain and reveal them with setLeftVisible and setRightVisible.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.security.BitmapUtil;

import com.drabera.skyplumage.R;

/**
 * 页面顶部的标题栏：左右两个图标，中间为多语言标题
 */
public class TopBar extends LinearLayout {

    private final ImageView left;
    private final MultiLanguageTextView title;
    private final ImageView right;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        int iconSize = BitmapUtil.dpToPx(context, 32);
        left = new ImageView(context);
        left.setVisibility(GONE);
        addView(left, new LayoutParams(iconSize, iconSize));
        title = new MultiLanguageTextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setTextColor(getResources().getColor(R.color.white));
        // Zero width with weight 1 lets the title take all the space the visible icons leave, so
        // hiding an icon widens the title and moves its center.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        right = new ImageView(context);
        right.setVisibility(GONE);
        addView(right, new LayoutParams(iconSize, iconSize));
    }

    /**
     * Delegates to setTexts, so the array must hold at least one entry.
     */
    public void setTitle(String[] titles) {
        title.setTexts(titles);
    }

    /**
     * 首页样式：标题为应用名称，左侧应用图标，右侧个人图标
     */
    public void setupForMain() {
        // This only sets images and the title; both icons stay hidden until setLeftVisible and
        // setRightVisible are called.
        title.setText(R.string.app_name);
        left.setImageResource(R.mipmap.app_icon);
        right.setImageResource(R.mipmap.icon_me);
    }

    public void setLeftVisible(boolean visible) {
        left.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightVisible(boolean visible) {
        right.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
