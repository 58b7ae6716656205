package com.quavifen.dingdanbao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

/**
 * 我的页面的一行：左边标题，右边提示文字（或红色的"新!"标记）。
 * 布局里可用 android:text 给标题、android:hint 给提示。
 */
public class MineItemView extends LinearLayout {
    private TextView mTvTitle;
    private TextView mTvHint;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_mine_item, this, true);
        mTvTitle = findViewById(R.id.tv_item_title);
        mTvHint = findViewById(R.id.tv_item_hint);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        mTvTitle.setText(a.getText(0));
        setHintText(a.getString(1));
        a.recycle();
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    /** Plain grey hint; replaces the red marker. */
    public void setHintText(String hint) {
        mTvHint.setTextColor(0xFF999999);
        mTvHint.setText(hint);
    }

    /** Shows the text as the red marker, e.g. "新!". */
    public void setHintText2(String hint) {
        mTvHint.setTextColor(0xFFFF3B30);
        mTvHint.setText(hint);
    }
}
