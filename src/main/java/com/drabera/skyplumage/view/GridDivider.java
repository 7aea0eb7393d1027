/*
 * Item decoration that reserves lineHeight pixels to the right of and below every cell, then fills
 * those strips with the paint's color in onDraw.
 */
package com.drabera.skyplumage.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每个格子的右边和下边各画一条给定粗细和颜色的线。
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int lineHeight;
    private final Paint paint = new Paint();

    public GridDivider(int lineHeight, int color) {
        this.lineHeight = lineHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same right and bottom gap, so the grid has no line above its first
        // row or to the left of its first column.
        outRect.set(0, 0, lineHeight, lineHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn; the right strip runs lineHeight past the cell's
        // bottom, so it also fills the corner where the two strips meet.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // 右边线
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineHeight, child.getBottom() + lineHeight, paint);
            // 下边线
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + lineHeight, paint);
        }
    }
}
