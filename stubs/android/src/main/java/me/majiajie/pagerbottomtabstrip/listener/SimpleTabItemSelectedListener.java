// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener; not the real library.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Told when the selected tab changes.
 */
public interface SimpleTabItemSelectedListener {
    /** @param index the newly selected tab; @param old the one selected before (-1 for none) */
    void onSelected(int index, int old);
}
