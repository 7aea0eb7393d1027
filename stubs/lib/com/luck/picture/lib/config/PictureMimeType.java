/*
 * Stand-in for the unserved PictureSelector library (com.luck.picture.lib): only AndroidX builds
 * of it are served, and this app is on the support library. Written from this app's callers.
 */
package com.luck.picture.lib.config;

/**
 * 媒体类型和图片格式
 */
public final class PictureMimeType {

    public static final String JPEG = ".JPEG";

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /**
     * 只选图片
     */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
