/*
 * Stand-in for the FlycoPageIndicator library (com.flyco.pageindicator), which no registry here
 * serves. It keeps the misspelt class name the app's code uses and only the members it calls:
 * a View that draws one dot per page of a ViewPager and fills the dot of the current page.
 */
package com.flyco.pageindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class FlycoPageIndicaor extends View {

    private ViewPager viewPager;
    private int currentItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float diameter;
    private final float gap;

    public FlycoPageIndicaor(Context context) {
        this(context, null);
    }

    /**
     * The library's indicator reads its size, gap and colours from XML attributes, but this stub
     * only passes attrs on to View. Its dots stay 8dp wide with 8dp gaps, white for the current
     * page and translucent white otherwise.
     */
    public FlycoPageIndicaor(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        diameter = 8 * density;
        gap = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        currentItem = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int width = (int) (count * diameter + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = diameter / 2;
        float total = count * diameter + Math.max(0, count - 1) * gap;
        float left = (getWidth() - total) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentItem ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            canvas.drawCircle(left + radius + i * (diameter + gap), cy, radius, paint);
        }
    }
}
