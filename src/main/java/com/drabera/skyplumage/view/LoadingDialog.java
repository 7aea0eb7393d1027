/*
 * ProgressDialog whose constructor turns off closing on outside touches, so a tap beside the
 * dialog leaves it open.
 */
package com.drabera.skyplumage.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求进行中显示的转圈对话框，文字由 setMessage 设置。
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
