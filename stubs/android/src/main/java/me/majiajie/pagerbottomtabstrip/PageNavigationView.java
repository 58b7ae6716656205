// Stand-in for PagerBottomTabStrip's PageNavigationView; not the real library.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The bottom bar: its tabs side by side in one row of equal widths. */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** Collects the tabs; build() puts them in the bar and selects the first. */
    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            NavigationController controller = new NavigationController(mItems);
            for (int i = 0; i < mItems.size(); i++) {
                int index = i;
                addView(mItems.get(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                mItems.get(i).setOnClickListener(v -> controller.setSelect(index));
            }
            controller.setSelect(0);
            return controller;
        }
    }
}
