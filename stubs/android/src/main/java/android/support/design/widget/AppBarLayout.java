// Stand-in for the Support Library class the served refresh-layout-kernel 2.0.6 links to; not the real library.
package android.support.design.widget;

/** Only names for the kernel's CoordinatorLayout check; never created. */
public abstract class AppBarLayout extends android.widget.LinearLayout {
    protected AppBarLayout(android.content.Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
