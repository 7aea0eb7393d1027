/*
 * CircularProgressDrawable that applies the DEFAULT size style once when it is constructed,
 * leaving starting and stopping to its user.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * 列表底部加载中的旋转进度圈，显示在给定的View中
 */
public class LoadingDrawable extends CircularProgressDrawable {

    public LoadingDrawable(Context context, View parent) {
        super(context);
        setStyle(DEFAULT);
    }
}
