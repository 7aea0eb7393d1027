/*
 * Handler that runs a button's click listener against the given dialog but drops the dismiss
 * message, so pressing a button leaves the dialog open until the caller dismisses it.
 */
package app.security;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;

/**
 * 替换AlertController的mHandler：按钮点击后对话框不自动关闭，由调用者决定何时dismiss
 */
public class DialogDismissHandler extends Handler {

    private static final int MSG_DISMISS_DIALOG = 1;

    private final AlertDialog dialog;

    public DialogDismissHandler(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                break;
            case MSG_DISMISS_DIALOG:
                // 不关闭对话框
                break;
        }
    }
}
