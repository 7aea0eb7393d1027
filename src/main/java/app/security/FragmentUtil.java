/*
 * Thin wrappers that add or replace a fragment in a container view, each in its own transaction
 * committed at once, plus a drawable lookup by resource id.
 */
package app.security;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class FragmentUtil {
  private FragmentUtil() {}

  /**
   * 添加Fragment
   * @param fragmentManager FragmentManager
   * @param fragment Fragment
   * @param containerViewId container view id
   */
  public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerViewId) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // commit() runs the transaction asynchronously and throws if the activity's state has already
    // been saved. add stacks fragments in the container, while replace removes the existing ones
    // first.
    transaction.add(containerViewId, fragment).commit();
  }

  /**
   * 替换容器中的Fragment
   * @param fragmentManager FragmentManager
   * @param fragment Fragment
   * @param containerViewId container view id
   */
  public static void replaceFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int containerViewId) {
    fragmentManager.beginTransaction().replace(containerViewId, fragment).commit();
  }

  /**
   * 检索与指定资源标识符关联绘制可绘制的对象
   */
  public static Drawable getDrawable(Context context, @DrawableRes int id) {
    return context.getResources().getDrawable(id);
  }
}
