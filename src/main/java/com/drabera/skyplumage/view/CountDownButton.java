/*
 * Button for requesting a code that disables itself, counts whole seconds down through a
 * CountDownTimer, and then restores its saved text and re-enables itself, either when the timer
 * finishes or when stopCountdown is called.
 */
package com.drabera.skyplumage.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.drabera.skyplumage.R;

/**
 * 获取验证码按钮：开始倒计时后不可点击，每秒显示剩余秒数，倒计时结束或被停止时恢复原来的文字。
 */
public class CountDownButton extends AppCompatButton {

    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown(int seconds) {
        // Stopping first cancels any running timer and puts the old text back, so the text saved
        // next is the normal label and not a countdown value.
        stopCountdown();
        normalText = getText();
        setEnabled(false);
        setText(getContext().getString(R.string.count_down_text, seconds));
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up, so 4,001 ms shows 5 and 1 ms shows 1, and the
                // label never reads 0 while the timer runs.
                setText(getContext().getString(R.string.count_down_text, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                stopCountdown();
            }
        }.start();
    }

    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }
}
