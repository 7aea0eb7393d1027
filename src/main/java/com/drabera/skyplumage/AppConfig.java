/*
 * Build-time constants for the app: release flags, version identifiers, and base URLs for the API
 * and the image upload service, each paired with a backup.
 */
package com.drabera.skyplumage;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.drabera.skyplumage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "master";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.8";
  public static final String API_URL = "http://app.server.example:8089/";
  public static final String IMAGE_UPLOAD_URL = "http://app.server.example:8089/imageupload/";
  /**
   * The backups keep the primary host and paths; only the port differs.
   */
  public static final String BACKUP_API_URL = "http://app.server.example:8083/";
  public static final String BACKUP_IMAGE_UPLOAD_URL = "http://app.server.example:8083/imageupload/";
}
