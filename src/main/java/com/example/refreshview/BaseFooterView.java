/*
 * Abstract FrameLayout base for footers that show the LoadingFooter states of loading, no more
 * data and load more; each subclass must also accept the CustomRefreshView it belongs to via
 * setCustomRefreshView.
 */
package com.example.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 基础的FooterView
 *
 */
public abstract class BaseFooterView extends FrameLayout implements LoadingFooter {

    public BaseFooterView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the footer is declared in XML.
     */
    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置所属的CustomRefreshView
     *
     * @param refreshView refreshView
     */
    public abstract void setCustomRefreshView(CustomRefreshView refreshView);
}
