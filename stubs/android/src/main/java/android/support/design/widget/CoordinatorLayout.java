// Stand-in for the Support Library class the served refresh-layout-kernel 2.0.6 links to; not the real library.
package android.support.design.widget;

/** Only a name for the kernel's CoordinatorLayout check; never created. */
public abstract class CoordinatorLayout extends android.view.ViewGroup {
    protected CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
