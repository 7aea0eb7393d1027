/*
 * Activity base that shows a subclass layout under a top bar without hosting fragments. onCreate
 * sets the shared layout, inflates getContentLayoutId() into its content frame, binds views, and
 * sets titles when the string-array ID is nonzero. Only then does it call initData, so subclasses
 * see bound views; onDestroy releases the bindings.
 */
package com.drabera.skyplumage.base;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drabera.skyplumage.R;
import com.drabera.skyplumage.view.TopBar;

public abstract class TopBarBaseAcitivty extends AppCompatActivity {
    TopBar topBar;
    FrameLayout contentContainer;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_bar);
        topBar = (TopBar) findViewById(R.id.tb_top_bar_activity);
        contentContainer = (FrameLayout) findViewById(R.id.top_bar_activity_content);
        // With a non-null parent, this inflate attaches the layout to contentContainer. It must
        // come before binding so that the layout's views are found.
        LayoutInflater.from(this).inflate(getContentLayoutId(), contentContainer);
        unbinder = ButterKnife.bind(this);
        if (getTitleArrayId() != 0) {
            topBar.setTitle(this.getResources().getStringArray(getTitleArrayId()));
        }
        initData(savedInstanceState);
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract int getContentLayoutId();

    @ArrayRes
    public abstract int getTitleArrayId();

    protected void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
