/*
 * Shared constants: preference keys for login state, token and user data; the placeholder token
 * stored after logout; the FileProvider authority used to share the downloaded APK; request and
 * result codes; and one mutable static Bitmap slot.
 */
package app.security;

import android.graphics.Bitmap;

/**
 * 常用常量
 */
public class Constants {
  //log tag
  public static final String TAG = "SkyPlumage";

  public static final String KEY_IS_LOGIN = "isLogin";    //是否登录
  public static final String KEY_TOKEN = "token";
  public static final String KEY_SOUND = "sound";
  public static final String KEY_USER_ID = "userID";
  public static final String KEY_USER_TYPE = "userType";
  public static final String KEY_USER_NAME = "userName";

  /**
   * On logout this value is written in place of the token rather than removing the key, so the key
   * afterwards holds this string instead of the old token.
   */
  public static final String TOKEN_NOT_LOGIN = "TokenIsNotLogin";

  public static final String KEY_ORG_NO = "orgNO";
  public static final String KEY_IS_SHOW = "isShow";
  public static final String KEY_PLAN_URL = "planUrl";
  public static final String KEY_SEARCH_HISTORY = "searchHis";
  public static final String KEY_SEARCH_TECH_HISTORY = "searchTechHis";

  // the FileProvider's authority, as the manifest declares it
  public static final String FILE_PROVIDER_AUTHORITY = "com.drabera.skyplumage.fileProvider";

  private Constants() {
  }

  public static int REQUEST_CODE_PREVIEW = 101;
  public static int RESULT_CODE_DELETE = 104;

  public static Bitmap cachedBitmap = null;

}
