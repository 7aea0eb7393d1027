/*
 * Footer with three states, each set by one method: loading shows a spinner and ignores taps, no
 * more shows no spinner and ignores taps, and load more hands taps to a RetryClickListener built
 * on this footer.
 */
package com.example.refreshview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部：加载中、没有更多、点击加载更多
 */
public class SimpleFooterView extends BaseFooterView {

    CustomRefreshView refreshView;

    private ProgressBar progressBar;
    private TextView textView;

    public SimpleFooterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.footer_view, this, true);
        progressBar = (ProgressBar) findViewById(R.id.footer_view_progressbar);
        textView = (TextView) findViewById(R.id.footer_view_tv);
    }

    @Override
    public void setCustomRefreshView(CustomRefreshView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在加载...");
        // Clearing the listener makes taps do nothing until loadMore sets one again.
        setOnClickListener(null);
    }

    @Override
    public void showNoMore() {
        progressBar.setVisibility(View.GONE);
        textView.setText("没有更多了");
        setOnClickListener(null);
    }

    @Override
    public void loadMore() {
        progressBar.setVisibility(View.GONE);
        textView.setText("点击加载更多");
        // A new listener is set each time this state is entered, and the other two states drop it.
        setOnClickListener(new RetryClickListener(this));
    }
}
