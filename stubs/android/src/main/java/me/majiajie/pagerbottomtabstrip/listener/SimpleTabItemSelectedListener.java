// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener; not the real library.
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when the selected tab changes: index the new tab, old the one before (-1 for none). */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
