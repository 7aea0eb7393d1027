/*
 * ViewPager that declines every touch: onInterceptTouchEvent never takes events from children and
 * onTouchEvent consumes none, so swipes never change the page.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能滑动的ViewPager，只由代码切换页面
 */
public class FragmentStaticPager extends ViewPager {

    public FragmentStaticPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
