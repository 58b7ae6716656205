// Stand-in for the Support Library class the served refresh-layout-kernel 2.0.6 links to; not the real library.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
