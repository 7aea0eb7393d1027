/*
 * Converts images between Base64 strings and Bitmaps. Decoding converts the DP limits to pixels,
 * then decodes in two passes: the first reads only the bounds to pick a sample size, the second
 * decodes scaled down. Encoding compresses to JPEG at the given quality. Bad input or a null
 * bitmap gives null rather than an exception.
 */
package app.security;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;


import java.io.ByteArrayOutputStream;
import java.io.Closeable;

/**
 * 图片辅助类
 */
public class BitmapUtil {

    /**
     * Base64解码
     *
     * @param context      上下文
     * @param avatar       已编码图片
     * @param maxWidthDP   限制的宽
     * @param maxHeightDP  限制的高
     * @return 返回一个bitmap，如果解码出错，则为null
     */
    public static Bitmap decodeBase64Scaled(Context context, String avatar, float maxWidthDP, float maxHeightDP) {
        Bitmap bitmap = null;

        try {
            byte[] bytes = Base64.decode(avatar, Base64.DEFAULT);
            int maxWidthPX  = dpToPx(context, maxWidthDP);
            int maxHeightPX = dpToPx(context, maxHeightDP);
            // Any failure here, such as invalid Base64 or bytes that cannot be decoded, is caught
            // below and yields null.
            bitmap = decodeSampledBitmap(bytes, maxWidthPX, maxHeightPX);

        } catch (Exception e) {
            Logger.error(e);
        }
        return bitmap;
    }

    /**
     * Base64编码
     *
     * @param bitmap 图片
     * @param quality 图像压缩的质量(0 - 100)
     * @return 编码后的字符串
     */
    public static String encodeBase64(Bitmap bitmap, int quality) {
        String avatar = null;
        if (bitmap != null) {
            ByteArrayOutputStream outputStream = null;
            try {
                outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                byte[] bytes = outputStream.toByteArray();
                avatar = Base64.encodeToString(bytes, Base64.DEFAULT);
            } finally {
                closeQuietly(outputStream);
            }
        }
        return avatar;
    }

    // 按最大宽高(px)采样解码图片
    public static Bitmap decodeSampledBitmap(byte[] input, int maxWidthDP, int maxHeightDP) {

        // 首先设置 inJustDecodeBounds = true, 只读取图像尺寸和类型.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(input, 0, input.length, options);

        // Calculate inSampleSize
        final int rawHeight = options.outHeight;
        final int rawWidth = options.outWidth;
        // Both limits are in pixels; decodeBase64Scaled passes values already converted by dpToPx.
        int inSampleSize = 1;

        // Example: a 1000x600 image with 200x200 limits gives a height ratio of round(3.0)=3 and a
        // width ratio of round(5.0)=5. The smaller value, 3, is used so that neither side drops
        // below its limit, though the decoder may round it down to a power of two. An image within
        // both limits is decoded at full size.
        if (rawHeight > maxHeightDP || rawWidth > maxWidthDP) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) rawHeight / (float) maxHeightDP);
            final int widthRatio = Math.round((float) rawWidth / (float) maxWidthDP);

            // Choose the smallest ratio as inSampleSize value, this will guarantee a final image
            // with both dimensions larger than or equal to the requested height and width.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }


        // 使用计算得到的inSampleSize重新解码图像
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeByteArray(input, 0, input.length, options);
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * DP转PX
     *
     * @param context 上下文
     * @param dpValue 图片宽高
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest integer for positive values: 33dp
        // at density 1.5 is 49.5, plus 0.5 gives 50.
        final float scale = context.getResources().getDisplayMetrics().density;
        //实现四舍五入
        return (int) (dpValue * scale + 0.5f);
    }
}
