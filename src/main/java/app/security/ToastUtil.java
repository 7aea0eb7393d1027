/*
 * Reuses one static Toast. The first call creates it with the given context, and later calls only
 * change its text, so quick messages replace each other instead of queueing.
 */
package app.security;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast显示
 */
public class ToastUtil {

  private static Toast toast;


  public static void show(Context context, String text) {
    if (toast == null) {
      toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    } else {
      toast.setText(text);
    }
    toast.show();
  }

	public static void cancel(){
		if (toast != null)
			toast.cancel();
	}
}
