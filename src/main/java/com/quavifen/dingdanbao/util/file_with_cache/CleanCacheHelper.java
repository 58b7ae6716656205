/*
 * Measures or empties the internal and external cache directories with one recursive walk. In size
 * mode, walk sums file lengths; in clear mode, it also deletes each child after visiting it.
 * formatSize turns the byte total into a one-decimal string with a unit from KB to TB.
 */
package com.quavifen.dingdanbao.util.file_with_cache;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清理（内部缓存目录和外部缓存目录）。
 */
public class CleanCacheHelper {

    /** 缓存总大小，如 "0K"、"12.5KB"、"1.2MB" */
    public static String getTotalCacheSize(Context context) {
        return formatSize(walk(context.getCacheDir(), false) + walk(context.getExternalCacheDir(), false));
    }

    /** 清空缓存目录 */
    public static void clearAllCache(Context context) {
        walk(context.getCacheDir(), true);
        walk(context.getExternalCacheDir(), true);
    }

    /** file 的大小；clear 时删掉目录下的一切 */
    private static long walk(File file, boolean clear) {
        // A missing external cache gives a null directory, which counts as 0 here.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += walk(child, clear);
                // Each child is deleted after its recursive call has emptied it, because
                // File.delete fails on a non-empty directory. The top cache directories themselves
                // are never removed.
                if (clear) {
                    child.delete();
                }
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        // An empty cache shows "0K".
        if (bytes <= 0) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        // Sizes start in KB, so 512 bytes gives 0.5KB. 1,572,864 bytes gives 1536 KB, which is
        // divided once more to 1.5MB.
        double size = bytes / 1024.0;
        int unit = 0;
        // The loop stops at TB, so larger totals still print in TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // The value is rounded HALF_UP to one decimal and trailing zeros are stripped, so 2.0
        // prints "2" and 12.46 prints "12.5".
        return new BigDecimal(size).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
