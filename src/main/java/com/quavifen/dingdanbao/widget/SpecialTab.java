/*
 * A bottom-bar item for the pagerbottomtabstrip library that stores a default and a checked icon,
 * title and text colour. It shows one set of the three according to mChecked. Each setter stores
 * its value and then calls refresh, which redraws all three from the stored state, so the setters
 * can be called in any order. initialize supplies the icons and titles.
 */
package com.quavifen.dingdanbao.widget;

import android.content.Context;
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
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private String mDefaultTitle;
    private String mCheckedTitle;
    /**
     * Default grey and checked orange ARGB colours, used until setTextDefaultColor or
     * setTextCheckedColor replace them.
     */
    private int mDefaultColor = 0xFF666666;
    private int mCheckedColor = 0xFFFC6A21;
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        inflate(context, R.layout.view_special_tab, this);
        mIcon = findViewById(R.id.iv_tab_icon);
        mTitle = findViewById(R.id.tv_tab_title);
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

    /**
     * Picks each of the three values from mChecked. For example, after setChecked(true) the tab
     * shows mCheckedDrawable, mCheckedColor and mCheckedTitle.
     */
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

    /**
     * Returns the text on screen rather than a stored field. A checked tab therefore reports its
     * checked title, which can differ from the default title given to initialize.
     */
    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }
}
