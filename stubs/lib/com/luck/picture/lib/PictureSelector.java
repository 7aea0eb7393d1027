/*
 * Stand-in for the unserved PictureSelector library (com.luck.picture.lib): only AndroidX builds
 * of it are served, and this app is on the support library. Written from this app's callers.
 * Instead of its own gallery screen it opens the system's image picker (ACTION_GET_CONTENT), and
 * obtainMultipleResult reads the picker's result: each chosen image is saved as a file in
 * compressSavePath, compressed to JPEG when compress(true) asks for it.
 */
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：PictureSelector.create(fragment).openGallery(...)...forResult(requestCode)，
 * 在 onActivityResult 中用 obtainMultipleResult(data) 取得选中的图片。
 */
public class PictureSelector {

    /**
     * 最近一次打开选择器时的设置和 Context，obtainMultipleResult 按它保存图片。
     */
    private static PictureSelector lastSelector;

    /**
     * 压缩后图片的最长边
     */
    private static final int MAX_SIDE = 1920;

    private final Fragment fragment;
    private Context context;
    private String mimeType = "image/*";
    private int maxSelectNum = 9;
    private boolean multiple;
    private boolean gif = true;
    private boolean compress;
    private String compressSavePath;
    private int compressQuality = 90;
    private int minimumCompressSize;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelector openGallery(int mimeType) {
        this.mimeType = mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        this.multiple = selectionMode == PictureConfig.MULTIPLE;
        return this;
    }

    public PictureSelector isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelector compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelector compressSavePath(String compressSavePath) {
        this.compressSavePath = compressSavePath;
        return this;
    }

    /**
     * 压缩质量 (0-100)
     */
    public PictureSelector cropCompressQuality(int quality) {
        this.compressQuality = quality;
        return this;
    }

    /**
     * 小于该大小 (KB) 的图片不压缩
     */
    public PictureSelector minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    // 以下设置属于原库自己的选择界面（列数、预览、拍照、裁剪、动画等），系统选择器没有对应项。

    public PictureSelector minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelector imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelector previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelector isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelector imageFormat(String imageFormat) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean isZoomAnim) {
        return this;
    }

    public PictureSelector sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelector setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelector enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelector previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelector synOrAsy(boolean synOrAsy) {
        return this;
    }

    /**
     * 打开系统图片选择器，结果回到 fragment 的 onActivityResult(requestCode, ...)。
     */
    public void forResult(int requestCode) {
        context = fragment.getActivity().getApplicationContext();
        lastSelector = this;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple && maxSelectNum > 1);
        if (!gif) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"});
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 读取选择器返回的图片，最多 maxSelectNum 张。
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelector selector = lastSelector;
        // The library reads the chosen media from the result Intent itself. This stub needs the
        // static lastSelector that forResult sets, so it returns an empty list when forResult has
        // not run in this process, for example after the app was restarted.
        if (data == null || selector == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        // Images picked in the system picker beyond maxSelectNum are silently dropped here,
        // whereas the library's own screen stops selection at the limit.
        for (int i = 0; i < uris.size() && i < selector.maxSelectNum; i++) {
            String path = selector.save(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    /**
     * 把一张图片存到 compressSavePath（未设置时为缓存目录），要求压缩且大于 minimumCompressSize
     * 时缩到最长边 MAX_SIDE 以内并按 compressQuality 存为 JPEG。读写失败时返回 null。
     */
    private String save(Uri uri, int index) {
        ContentResolver resolver = context.getContentResolver();
        byte[] bytes;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            bytes = buffer.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }

        File dir = compressSavePath != null ? new File(compressSavePath) : context.getCacheDir();
        dir.mkdirs();
        String name = "IMG_" + System.currentTimeMillis() + "_" + index;

        Bitmap bitmap = null;
        if (compress && bytes.length > minimumCompressSize * 1024L) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }

        File file = new File(dir, name + (bitmap != null ? ".jpg" : extension(resolver.getType(uri))));
        try (OutputStream out = new FileOutputStream(file)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, out);
                bitmap.recycle();
            } else {
                out.write(bytes);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String extension(String type) {
        if ("image/png".equals(type)) {
            return ".png";
        } else if ("image/gif".equals(type)) {
            return ".gif";
        } else if ("image/webp".equals(type)) {
            return ".webp";
        }
        return ".jpg";
    }
}
