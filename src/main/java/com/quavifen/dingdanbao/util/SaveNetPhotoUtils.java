/*
 * Downloads an image and inserts it into the shared Pictures collection through MediaStore.
 * savePhoto runs the blocking save on a new thread and posts the boolean result to the main looper
 * as a toast. save returns false instead of throwing on any failure. The MIME type is read from
 * the image header, so the file extension follows the real format.
 */
package com.quavifen.dingdanbao.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存网络图片到相册。
 */
public class SaveNetPhotoUtils {

    /** 后台下载并写入相册，结果在主线程提示 */
    public static void savePhoto(Context context, String url) {
        // Uses the application context so that the thread holds no reference to an activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean ok = save(app, url);
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShort(ok ? "保存成功" : "保存失败"));
        }).start();
    }

    private static boolean save(Context context, String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or an empty body counts as failure before anything is written.
            byte[] bytes = response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
            if (bytes == null || bytes.length == 0) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads the header to get outMimeType without allocating the
            // bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // If the bytes are not a recognised image, the type falls back to image/png and the
            // bytes are still written.
            String mime = options.outMimeType != null ? options.outMimeType : "image/png";
            ContentValues values = new ContentValues();
            // The extension is the MIME subtype, so image/jpeg gives qrcode_<millis>.jpeg.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + "." + mime.substring(mime.indexOf('/') + 1));
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            // RELATIVE_PATH only exists from Android 10; on earlier versions the collection's
            // default location applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider refuses the row, and that counts as failure.
            if (uri == null) {
                return false;
            }
            // try-with-resources closes the stream before true is returned.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                out.write(bytes);
            }
            return true;
        } catch (Exception e) {
            LogUtils.loge("save photo failed: " + e);
            return false;
        }
    }
}
