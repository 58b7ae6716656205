/*
 * Builds one horizontal, vertically centred row from view_mine_item. The title comes from
 * android:text in the layout XML. Every hint setter also sets the colour, so the grey hint and the
 * red marker replace each other.
 */
package com.quavifen.dingdanbao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

/**
 * 我的页面的一行：左边标题（布局里的 android:text），右边提示文字（或红色的"新!"标记）。
 */
public class MineItemView extends LinearLayout {
    private TextView mTvTitle;
    private TextView mTvHint;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_mine_item, this);
        mTvTitle = findViewById(R.id.tv_item_title);
        mTvHint = findViewById(R.id.tv_item_hint);
        // Only android.R.attr.text is requested, so index 0 is that attribute; without it getText
        // returns null and the title stays empty. The TypedArray must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvTitle.setText(a.getText(0));
        a.recycle();
    }

    public void setTitleText(String title) {
        mTvTitle.setText(title);
    }

    /** Plain grey hint; replaces the red marker. */
    public void setHintText(String hint) {
        setHint(hint, 0xFF999999);
    }

    /** Shows the text as the red marker, e.g. "新!". */
    public void setHintText2(String hint) {
        setHint(hint, 0xFFFF3B30);
    }

    /**
     * Colour and text go to the same TextView on each call, so the latest call decides both.
     */
    private void setHint(String hint, int color) {
        mTvHint.setTextColor(color);
        mTvHint.setText(hint);
    }
}
