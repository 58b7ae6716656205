/*
 * Shows a set of pages one at a time and advances to the next every 3000 ms. Each new page slides
 * up from below while the old one slides up and out. setViews replaces the pages and routes each
 * page's click to the one shared listener, together with that page's index. start then rotates
 * only when there are at least two pages.
 */
package com.quavifen.dingdanbao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 头条滚动控件：页面自下而上轮播，每 3 秒切换一页。
 */
public class HeadLineView extends ViewFlipper {
    private OnItemClickListener mListener;

    public HeadLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The in animation moves from one full own height below (1f) to rest (0f). The out
        // animation moves from rest to one height above (-1f). Both pages therefore travel upward
        // over the 500 ms set in slide.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }

    /** Replaces all pages; the first page shows. */
    public void setViews(List<View> views) {
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copies the loop index into an effectively final local, so each lambda keeps its own
            // page index. mListener is read at click time, so a listener set after setViews still
            // gets the clicks.
            int position = i;
            View view = views.get(i);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position, view);
                }
            });
            addView(view);
        }
    }

    /** Starts rotating (only when there is more than one page). */
    public void start() {
        // With one page or none, stopFlipping runs instead, which also halts a rotation left
        // running from an earlier, longer page list.
        if (getChildCount() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    public void stop() {
        stopFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
