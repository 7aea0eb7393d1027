/*
 * Stand-in for the unserved PictureSelector library (com.luck.picture.lib): only AndroidX builds
 * of it are served, and this app is on the support library. Written from this app's callers.
 */
package com.luck.picture.lib.config;

/**
 * 选择模式
 */
public final class PictureConfig {

    /**
     * 多选
     */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
