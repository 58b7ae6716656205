// Stand-in for the Support Library class the served refresh-layout-kernel 2.0.6 links to; not the real library.
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
