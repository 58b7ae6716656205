/*
 * A bottom XPopup that adds one centred TextView per string in mData to ll_items. Tapping a row
 * passes its label to the callback and dismisses; tv_cancel dismisses without calling back.
 */
package com.quavifen.dingdanbao.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.quavifen.dingdanbao.R;

import java.util.List;

/**
 * 底部单选弹框：每个选项一行，点中后回调该文字并关闭。
 */
public class SelectOnePopupView extends BottomPopupView {
    private final List<String> mData;
    private final CallBack mCallBack;

    public SelectOnePopupView(Context context, List<String> data, CallBack callBack) {
        super(context);
        mData = data;
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_one;
    }

    @Override
    protected void onCreate() {
        LinearLayout llItems = findViewById(R.id.ll_items);
        // Converts 50 dp to pixels using the screen density. For example, a density of 2.0 gives
        // rows 100 px high; the int cast truncates any fraction.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        // Rows follow the list order. An empty list leaves only the cancel button. Duplicate
        // labels give separate rows that report the same string.
        for (String label : mData) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setTextSize(16);
            tv.setTextColor(0xFF333333);
            tv.setGravity(Gravity.CENTER);
            // The lambda captures this iteration's label, so each row reports its own text.
            tv.setOnClickListener(v -> {
                mCallBack.onCallBack(label);
                dismiss();
            });
            llItems.addView(tv, LinearLayout.LayoutParams.MATCH_PARENT, height);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public interface CallBack {
        void onCallBack(String data);
    }
}
