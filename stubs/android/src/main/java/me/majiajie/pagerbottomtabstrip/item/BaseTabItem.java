// Stand-in for PagerBottomTabStrip's BaseTabItem; not the real library.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of the bottom bar; the subclass draws its checked and unchecked looks. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);

    public abstract void setTitle(String title);

    public abstract String getTitle();
}
