/*
 * Clears and measures the app's storage areas. The clear* methods go through deleteFilesIn, which
 * removes only the direct entries of a directory. deleteRecursive walks a tree depth-first and
 * removes each directory once it is empty. getFolderSize sums file lengths recursively and
 * formatFileSize renders a byte count with a unit; getFormattedSize joins the two.
 */
package app.security;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;


import java.io.File;
import java.math.BigDecimal;

/***
 * 删除缓存
 */
public class CacheUtil {
	/**
	 * 删除缓存目录下的文件
	 */
	public static void clearCache(Context context) {
		deleteFilesIn(context.getCacheDir());
	}

	/**
	 * 删除数据库
	 */
	public static void clearDatabases(Context context) {
		// Databases and shared_prefs live as subdirectories of the app's data directory, so both
		// paths are built from dataDir.
		File dir = new File(context.getApplicationInfo().dataDir
				+ "/databases");
		deleteFilesIn(dir);
	}

	/**
	 * 删除SharedPreferences
	 */
	public static void clearSharedPrefs(Context context) {
		File dir = new File(context.getApplicationInfo().dataDir
				+ "/shared_prefs");
		deleteFilesIn(dir);
	}

	/**
	 * 删除指定数据库
	 */
	public static void deleteDatabase(Context context, String databaseName) {
		context.deleteDatabase(databaseName);
	}

	/**
	 * 删除文件目录下的文件
	 */
	public static void clearFiles(Context context) {
		File dir = context.getFilesDir();
		deleteFilesIn(dir);
	}

	/**
	 * 删除外部缓存目录下的文件
	 */
	public static void clearExternalCache(Context context) {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File dir = context.getExternalCacheDir();
			deleteFilesIn(dir);
		}
	}

	/**
	 * 删除给定目录下的文件
	 */
	public static void clearDirectory(String filesDirectory) {
		File dir = new File(filesDirectory);
		deleteFilesIn(dir);
	}

	/**
	 * 清空缓存、文件、数据库、SharedPreferences和指定文件
	 */
	public static void clearAll(Context context, String... filesDirectory) {
		clearCache(context);
		clearExternalCache(context);
		clearDatabases(context);
		clearSharedPrefs(context);
		clearFiles(context);

		// Each extra path is cleared only one level deep, the same as the built-in areas.
		if (filesDirectory != null) {
			for (String file : filesDirectory) {
				clearDirectory(file);
			}
		}
	}

	private static void deleteFilesIn(File dir) {
		if (dir != null && dir.exists() && dir.isDirectory()) {
			File[] files = dir.listFiles();
			// Only direct entries are removed; a subdirectory that still has content survives,
			// since File.delete does not remove non-empty directories.
			for (File file : files) {
				file.delete();
			}
		}
	}

	/**
	 * 取得一個檔案夾大小
	 */
	public static long getFolderSize(File f) throws Exception {
		long size = 0;
		try {
			File[] flist = f.listFiles();
			// Nested folder sizes are added through recursion. Any exception, e.g. from an
			// unreadable folder, is logged and the sum so far is returned.
			for (int i = 0; i < flist.length; i++) {
				if (flist[i].isDirectory()) {
					size = size + getFolderSize(flist[i]);
				} else {
					size = size + flist[i].length();
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return size;
	}

	/**
	 * 刪除目錄或者檔案
	 * 
	 * @param path
	 * @param remove_self
	 *            true，則，會清除包含目錄本身
	 */
	public static void deleteRecursive(String path, boolean remove_self) {
		if (!TextUtils.isEmpty(path))
			try {
				File fileOrDirectory = new File(path);
				// first delete subdirectories,recursively
				if (fileOrDirectory.isDirectory()) {
					File[] files = fileOrDirectory.listFiles();
					for (int i = 0; i < files.length; i++) {
						deleteRecursive(files[i].getAbsolutePath(), true);
					}
				}
				// then delete the files and subdirectories in this dir
				// only delete empty directories
				if (remove_self) {
					// Every child is passed remove_self=true, so only the top path can be kept. A
					// directory is removed only if its listing is empty after its children were
					// processed.
					if (!fileOrDirectory.isDirectory()) {
						fileOrDirectory.delete();
					} else {
						File[] files = fileOrDirectory.listFiles();
						if (files.length == 0)
							fileOrDirectory.delete();
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			}
	}

	/**
	 * 转换档案单位
	 */
	public static String formatFileSize(double fileS) {
		String fileSizeString = "";
		double result1 = fileS / (1024);
		// Each step divides by 1024 again and picks the first unit below 1024. For 1536 bytes the
		// value is 1.5 in KB, printed with two decimals as 1.50KB. Under 1024 bytes the raw double
		// is printed, so 512 becomes 512.0Byte.
		if (result1 < 1) {
			fileSizeString = fileS + "Byte";
		}else if ((result1 = result1 / (1024)) < 1) {
			fileSizeString = new BigDecimal(Double.toString(fileS / (1024))).setScale(2,
					BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
		} else if ((result1 = result1 / (1024)) < 1) {
			fileSizeString = new BigDecimal(Double.toString(fileS / (1024 * 1024))).setScale(2,
					BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
		}  else if((result1 = result1 / (1024)) < 1){
			fileSizeString = new BigDecimal(Double.toString(fileS / (1024 * 1024 * 1024))).setScale(2,
					BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
		} else {
			fileSizeString = new BigDecimal(result1).setScale(2, BigDecimal.ROUND_HALF_UP)
					.toPlainString() + "TB";
		}
		return fileSizeString;
	}

	/**
	 * 计算指定文件夹的大小，返回带单位的字符串
	 */
	public static String getFormattedSize(File filePath) throws Exception {
		long size = 0;
		size = getFolderSize(filePath);
		return formatFileSize(size);
	}
}
