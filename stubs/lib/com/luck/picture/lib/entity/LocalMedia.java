/*
 * Stand-in for the unserved PictureSelector library (com.luck.picture.lib): only AndroidX builds
 * of it are served, and this app is on the support library. Written from this app's callers.
 */
package com.luck.picture.lib.entity;

/**
 * 选中的一张图片
 */
public class LocalMedia {

    /**
     * Only this path is kept; the library's LocalMedia holds more.
     */
    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * 图片保存到 compressSavePath 后的文件路径；要求压缩且大于 minimumCompressSize 时为压缩后的 JPEG
     */
    public String getCompressPath() {
        return compressPath;
    }
}
