/*
 * Decodes codes from the live camera preview, or from a picked image when the caller allows it,
 * and sends every decoded text through onScanned. onScanned drops blank text and drops repeats of
 * the same text within 3 seconds. In type 2 it calls the presenter's bindBox and stays open until
 * onSuccess closes it. Otherwise it returns the text to the caller and closes at once. bindView
 * must assign mBarcodeView before onResume starts the preview.
 */
package com.quavifen.dingdanbao.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quavifen.dingdanbao.R;
import com.quavifen.dingdanbao.base.BaseActivity;
import com.quavifen.dingdanbao.ui.MainContract;
import com.quavifen.dingdanbao.ui.MainPresenter;
import com.quavifen.dingdanbao.util.ToastUtil;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：type 2 绑定音箱，否则以 "result" 返回；is_enable_scan_from_pic 可从相册识别。
 */
public class ScannerActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    private static final int REQUEST_PICK_IMAGE = 100;
    private DecoratedBarcodeView mBarcodeView;
    private boolean mFromPic;
    private int mType;
    private String mLastText;
    private long mLastTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Defaults to false, which hides the album button, and to 0, which selects the
        // return-a-result path in onScanned.
        mFromPic = extras.getBoolean("is_enable_scan_from_pic", false);
        mType = extras.getInt("type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void createPresenter() {
        // Registers this activity as the presenter's view so that presenter callbacks such as
        // onSuccess reach it.
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("扫一扫");
        mBarcodeView = findViewById(R.id.barcode_view);
        mBarcodeView.setStatusText("将二维码放入框内，即可自动扫描");
        // Continuous mode fires again for every frame in which a code is visible, which is why
        // onScanned needs its repeat filter.
        mBarcodeView.decodeContinuous(result -> onScanned(result.getText()));
        Button btnAlbum = findViewById(R.id.btn_album);
        btnAlbum.setVisibility(mFromPic ? View.VISIBLE : View.GONE);
        btnAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // The result returns through onActivityResult, matched by REQUEST_PICK_IMAGE.
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
    }

    /** 同一内容 3 秒内只处理一次 */
    private void onScanned(String text) {
        long now = System.currentTimeMillis();
        // Example: the same text arriving at t=1000 ms and again at t=3500 ms is dropped because
        // 2500 < 3000. At t=4200 ms it is handled again. A different text is handled immediately.
        if (TextUtils.isEmpty(text) || (text.equals(mLastText) && now - mLastTime < 3000)) {
            return;
        }
        mLastText = text;
        mLastTime = now;
        // In type 2 the activity stays open while bindBox runs, so the 3-second filter is what
        // stops one code from triggering repeated bind calls.
        if (mType == 2) {
            mPresenter.bindBox(text);
        } else {
            // The caller reads the decoded text from the extra "result".
            setResult(RESULT_OK, new Intent().putExtra("result", text));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decodeImage(data.getData());
            if (text == null) {
                ToastUtil.showShort("未识别到二维码");
            } else {
                // Forgets the last text so that a picked image whose code matches a camera scan
                // from under 3 seconds ago is not dropped as a repeat.
                mLastText = null;
                onScanned(text);
            }
        }
    }

    /** 用 ZXing 识别图片中的码，失败返回 null */
    private String decodeImage(Uri uri) {
        // Try-with-resources closes the content stream whichever way decoding ends.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Packed ARGB ints, one per pixel, row by row with a stride equal to the width: the
            // layout RGBLuminanceSource expects.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // TRY_HARDER spends more time searching, which suits a single still image better than
            // a stream of frames.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // MultiFormatReader tries each supported format and throws when it finds no code. That
            // exception, an unreadable stream and a refused URI all land in the catch below.
            return new MultiFormatReader().decode(binary, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera preview runs only while the activity is in the foreground; this relies on
        // bindView having found the view first.
        mBarcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBarcodeView.pause();
    }

    @Override
    public void toServiceSuccess() {
    }

    @Override
    public void onSuccess() {
        // Closes the scanner when the presenter reports success, ending the type 2 flow.
        finish();
    }
}
