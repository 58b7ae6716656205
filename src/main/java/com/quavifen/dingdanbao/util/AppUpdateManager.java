/*
 * Checks for a newer app build. checkUpdate fetches a JSON record from mUrl with OkHttp and
 * compares data.version_code with the installed version code. It then shows a CommonDialog, or
 * shows a toast when showNoUpdate asks for one. Every UI step goes through runOnUi, which moves
 * the work to the activity's main thread and skips it once the activity is finishing. Confirming
 * the dialog opens the download address with an ACTION_VIEW intent. Parse errors are only logged,
 * while a network failure also shows a toast when showNoUpdate is set.
 */
package com.quavifen.dingdanbao.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

import com.quavifen.dingdanbao.widget.dialog.CommonDialog;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 检查更新：取服务器版本记录，版本号比本应用新时弹框，确定后打开下载地址。
 */
public class AppUpdateManager {
    private final Activity mActivity;
    private final String mUrl;
    private final boolean mShowNoUpdate;
    /**
     * In the shown code, this value appears only in the failure log message, where it tells
     * callers apart.
     */
    private final int mType;

    /** showNoUpdate：没有新版本时也提示；type：调用处（0 启动时） */
    public AppUpdateManager(Activity activity, String url, boolean showNoUpdate, int type) {
        mActivity = activity;
        mUrl = url;
        mShowNoUpdate = showNoUpdate;
        mType = type;
    }

    public void checkUpdate() {
        // Each check builds a new client, and enqueue runs the callbacks off the main thread, so
        // all UI work has to go through runOnUi.
        new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.loge("check update failed(" + mType + "): " + e);
                if (mShowNoUpdate) {
                    // A failed request is silent unless the caller asked for feedback.
                    runOnUi(() -> ToastUtil.showShort("检查更新失败"));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    // The body must be an object that holds a "data" object. If data or
                    // version_code is missing, getJSONObject or getInt throws, and the catch only
                    // logs it without a toast.
                    JSONObject data = new JSONObject(body).getJSONObject("data");
                    int newCode = data.getInt("version_code");
                    // optString gives an empty string when the name, content or url is absent.
                    String name = data.optString("version_name");
                    String content = data.optString("content");
                    String url = resolve(data.optString("url"));
                    // For example, a server code of 12 against an installed 11 shows the dialog;
                    // 11 or lower shows a toast only when mShowNoUpdate is set.
                    long current = PackageInfoCompat.getLongVersionCode(mActivity.getPackageManager()
                            .getPackageInfo(mActivity.getPackageName(), 0));
                    if (newCode > current) {
                        runOnUi(() -> showDialog(name, content, url));
                    } else if (mShowNoUpdate) {
                        runOnUi(() -> ToastUtil.showShort("已是最新版本"));
                    }
                } catch (Exception e) {
                    LogUtils.loge("check update: " + e);
                } finally {
                    // The response is closed on every path, including a parse failure.
                    response.close();
                }
            }
        });
    }

    /** 相对地址按版本接口地址补全 */
    private String resolve(String url) {
        // For example, with mUrl ending in /api/version, the url "files/app.apk" resolves to a
        // path ending in /api/files/app.apk. An absolute url is kept as it is. If either value
        // fails to parse, url is returned unchanged.
        HttpUrl base = HttpUrl.parse(mUrl);
        HttpUrl full = base == null ? null : base.resolve(url);
        return full == null ? url : full.toString();
    }

    private void runOnUi(Runnable runnable) {
        mActivity.runOnUiThread(() -> {
            // The check runs on the main thread when the task runs, because the activity may
            // finish while the request is still in flight.
            if (!mActivity.isFinishing()) {
                runnable.run();
            }
        });
    }

    private void showDialog(String name, String content, String url) {
        CommonDialog dialog = new CommonDialog(mActivity);
        dialog.title("发现新版本 " + name).content(content);
        dialog.setOnCallBack(new CommonDialog.OnCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                try {
                    // Any failure here, such as no app able to handle the address, shows a toast
                    // instead of crashing.
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtil.showShort("无法打开下载地址");
                }
            }
        });
        dialog.show();
    }
}
