/*
 * Lets the user pick an image from the gallery or take a camera photo, then reports its file path
 * to a PathListener. showSourceDialog shows two items, and PickerClickListener calls openGallery
 * or openCamera, which start activities under this class's request codes. The host activity must
 * forward its onActivityResult to this same instance: the camera branch reads the imageFile set in
 * openCamera, and the gallery branch resolves the returned Uri into imagePath before notifying.
 * decodeSampledBitmap and calculateInSampleSize are separate static helpers for loading a
 * scaled-down bitmap.
 */
package app.security;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;


import java.io.File;
import java.io.IOException;

public class ImagePicker {

    public interface PathListener {
        void onPathSelected(String imagePath);
    }

    private static final String MEDIA_DOCUMENTS_AUTHORITY = "com.android.providers.media.documents";
    /**
     * These codes must not clash with other request codes the host activity uses.
     */
    private static final int REQUEST_PICK_IMAGE = 10001;
    private static final int REQUEST_CAPTURE_IMAGE = 10002;

    public String imagePath;
    public File imageFile;
    private PathListener listener;
    private Activity activity;

    public static ImagePicker create(Activity activity, PathListener listener) {
        return new ImagePicker(activity, listener);
    }

    private ImagePicker(Activity activity, PathListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    public void showSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new CharSequence[]{"图库选择", "相机拍照"}, new PickerClickListener(this));
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the listener is never called when nothing was chosen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    resolveUri(this.activity, data.getData());
                    notifyListener(imagePath);
                    break;
                case REQUEST_CAPTURE_IMAGE:
                    // With EXTRA_OUTPUT set, the camera writes into the given file and may return
                    // no data, so the path comes from imageFile.
                    notifyListener(imageFile.getPath());
                    break;
            }
        }
    }

    private Uri resolveUri(Activity activity, Uri imageUri) {
        boolean isNeedOldVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;

        if (isNeedOldVersion) {
            imagePath = getPathFromUri(activity, imageUri);
        } else {
            // Example: a document id "image:42" splits into type "image" and row id "42", which is
            // looked up in the external images table. Other types, or a failed lookup, fall back
            // to querying the Uri directly.
            if (isMediaDocument(imageUri)) {
                String docPath = getDocumentPath(activity, imageUri);
                if (docPath == null) {
                    imagePath = getPathFromUri(activity, imageUri);
                } else {
                    File file = new File(docPath);
                    imagePath = file.getPath();
                    imageUri = Uri.fromFile(file);
                }
            } else
                imagePath = getPathFromUri(activity, imageUri);
        }

        return imageUri;
    }

    public String getPathFromUri(Activity activity, Uri uri) {
        // The Uri's own path is kept when the query returns no cursor or throws, for example when
        // getString fails on an empty cursor.
        String result = uri.getPath();

        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // managedQuery ties the cursor to the activity's lifecycle, which is why it is not
            // closed here.
            Cursor cursor = activity.managedQuery(uri, proj, null, null, null);

            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                result = cursor.getString(column_index);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return result;
    }

    private boolean isMediaDocument(Uri uri) {
        return MEDIA_DOCUMENTS_AUTHORITY.equals(uri.getAuthority());
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getDocumentPath(Context context, Uri docUri) {
        String[] strings = DocumentsContract.getDocumentId(docUri).split(":");
        // The document id must contain a colon, or strings[1] does not exist.
        Uri contentUri = getImageUri(strings[0]);
        return contentUri == null ? null
                : queryDataColumn(context, contentUri, MediaStore.Images.Media._ID + "=?", new String[]{strings[1]});
    }

    private Uri getImageUri(String type) {
        return "image".equals(type)
                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row's DATA column is returned; finally closes the cursor on every
            // path.
            return cursor == null ? null
                    : (cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    final void openCamera() {
        // The file must exist first, because the Uri handed to the camera points at it.
        createImageFile(activity);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 7.0起不能把file://交给相机，经FileProvider授权它写入
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, Constants.FILE_PROVIDER_AUTHORITY, imageFile)
                : Uri.fromFile(imageFile);
        // Grants the camera app write access through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    private void notifyListener(String imagePath) {
        if (listener != null)
            listener.onPathSelected(imagePath);
    }

    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        // 获取基本参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        // 解析真实的图片位图
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight, width = options.outWidth;
        int inSampleSize = 1;

        // Example: for a 4000x3000 image and a request of 800x600, the factor starts at
        // round(3000/600) = 5, taken from the shorter side. Since 12,000,000 / 25 = 480,000 is
        // under the cap of 960,000, 5 is returned. An image within the requested size keeps 1.
        if (height > reqHeight || width > reqWidth) {
            if (width > height)
                inSampleSize = Math.round((float) height / (float) reqHeight);
            else
                inSampleSize = Math.round((float) width / (float) reqWidth);

            final float totalPixels = width * height;
            final float totalReqPixelsCap = (reqWidth * reqHeight) * 2;

            // Raises the factor until the decoded pixel count is at most twice the requested area.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap)
                inSampleSize++;
        }

        return inSampleSize;
    }

    public void createImageFile(Context context) {
        createDir(getExternalCacheDirectory(context) + "/SkyPic");
        // The timestamp gives each capture its own file; a failed createNewFile is only logged,
        // and imageFile stays set.
        imageFile = new File(getExternalCacheDirectory(context) + "/SkyPic/skyplumage_photo_" + System.currentTimeMillis() + ".jpg");

        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            Logger.error(e);
        }
    }

    /**
     * 获取SD卡缓存目录
     */
    @TargetApi(8)
    private File getExternalCacheDirectory(Context context) {
        File appCacheDir = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
                appCacheDir = context.getExternalCacheDir();
        } catch (Exception e) {
            Logger.error(e);
        }
        // When getExternalCacheDir yields null, the Android/data/<package>/cache path under the
        // external storage root is built by hand.
        if (appCacheDir == null) {
            String cacheDirPath = "/Android/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(android.os.Environment.getExternalStorageDirectory().getPath() + cacheDirPath);
        }

        if (appCacheDir != null)
            ensureDir(appCacheDir.getAbsolutePath());

        return appCacheDir;
    }

    /**
     * 确保文件夹是可用的，如果不存在会创建
     */
    private File ensureDir(String absolutePath) {
        // The mkdirs result is not checked, so the returned File may name a directory that does
        // not exist.
        File file = new File(absolutePath);
        if (!file.exists()) {
            // 循环创建全部file的父目录
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                ensureDir(parent.getPath());
            }
            // (如果是一个“目录”）不存在，先确保父目录存在，然后创建
            file.mkdirs();
        }
        return file;
    }

    /**
     * 创建文件夹
     */
    private File createDir(String absolutePath) {
        File file = new File(absolutePath);
        if (!file.exists()) {
            // 循环创建全部file的父目录
            File parent = file.getParentFile();
            if (!parent.exists()) {
                createDir(parent.getAbsolutePath());
            }
            // 不存在，先确保父目录存在，然后创建
            file.mkdirs();
        }
        return file;
    }
}
