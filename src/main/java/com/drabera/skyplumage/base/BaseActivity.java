/*
 * Base for the app's activities: onCreate sets the layout from setLayout(), binds Butterknife
 * views, and adds setContent()'s fragment into the setContentID() container unless that ID is 0.
 * dispatchTouchEvent hides the soft keyboard when a press lands outside the focused EditText.
 */
package com.drabera.skyplumage.base;

import app.security.FragmentUtil;

import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.drabera.skyplumage.R;

/**
 * 基础页面，实现了
 * 1. 点击事件分发（用于输入框）
 * <p>
 * 2. ContentHost 用于托管fragment
 */

public abstract class BaseActivity extends AppCompatActivity implements ContentHost {

    protected final String TAG = this.getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);
        // A zero ID means there is no hosted fragment, and setContent() is not called at all.
        if (setContentID() != 0)
            FragmentUtil.addFragment(getSupportFragmentManager(), setContent(), setContentID());
    }

    /**
     * 对托管的fragment id
     *
     * @return
     */
    @Override
    public int setContentID() {
        return R.id.base_activity_root;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_base;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are checked, and the event is passed on afterwards whether or not the
        // keyboard was hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its window rectangle, and edges
     * count as outside because the checks are strict. Example: an EditText at (100, 200) sized 300
     * by 50 spans x 100 to 400 and y 200 to 250, so a touch at (50, 220) gives true and one at
     * (150, 220) gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
