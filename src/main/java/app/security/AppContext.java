/*
 * Holds one process-wide Context, set through setAppContext and read by code that needs a Context
 * without being given one. It returns null until it is set.
 */
package app.security;

import android.content.Context;

public class AppContext {
  private static Context context;

  private AppContext() { }

  /** Sets the applicationContext. */
  public static void setAppContext(Context context) {
    AppContext.context = context;
  }

  /** Returns the global Application context. */
  public static Context getAppContext() {
    return context;
  }
}
