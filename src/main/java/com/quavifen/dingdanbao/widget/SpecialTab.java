package com.quavifen.dingdanbao.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.dingdanbao.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航的一项：图标在上、文字在下，选中时切换图标、颜色和文字。
 */
public class SpecialTab extends BaseTabItem {
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mBadge;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private String mDefaultTitle;
    private String mCheckedTitle;
    private int mDefaultColor = 0xFF666666;
    private int mCheckedColor = 0xFFFC6A21;
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_special_tab, this, true);
        mIcon = findViewById(R.id.iv_tab_icon);
        mTitle = findViewById(R.id.tv_tab_title);
        mBadge = findViewById(R.id.tv_tab_badge);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title, String checkedTitle) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mDefaultTitle = title;
        mCheckedTitle = checkedTitle;
        refresh();
    }

    public void setTextDefaultColor(int color) {
        mDefaultColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        mCheckedColor = color;
        refresh();
    }

    private void refresh() {
        mIcon.setImageResource(mChecked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(mChecked ? mCheckedColor : mDefaultColor);
        mTitle.setText(mChecked ? mCheckedTitle : mDefaultTitle);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    /** Sets both the default and the checked title. */
    @Override
    public void setTitle(String title) {
        mDefaultTitle = title;
        mCheckedTitle = title;
        refresh();
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public void setMessageNumber(int number) {
        mBadge.setText(number > 99 ? "99+" : String.valueOf(number));
        mBadge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mBadge.setText("");
        mBadge.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }
}
