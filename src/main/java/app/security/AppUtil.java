/*
 * Static helpers: a null check that throws a RuntimeException instead of passing null on, and a
 * lookup of this package's version name through the PackageManager.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;


public class AppUtil {
  private AppUtil() {}

  /**
   * To see whether the target is null.
   */
  public static <T> T checkNotNull(T target) {
    if (target == null) {
      throw new RuntimeException("target is NULL!");
    }
    return target;
  }

  /**
   * 获取应用名称版本
   *
   * @param context 上下文
   * @return 成功则返回版本号，失败则为空字符串
   */
  public static String getVersionName(Context context) {
    String versionName = "";
    PackageManager pm = context.getPackageManager();
    String pn = context.getPackageName();

    try {
      PackageInfo pi = pm.getPackageInfo(pn, 0);
      versionName = pi.versionName;
      // A missing or empty versionName and a package-not-found error both end as the empty string,
      // so this method never returns null.
      if (versionName == null || versionName.length() <= 0) {
        versionName = "";
      }
    } catch (PackageManager.NameNotFoundException e) {
      Logger.error(e);
    }

    return versionName;
  }
}
