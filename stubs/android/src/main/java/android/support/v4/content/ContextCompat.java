// Stand-in for the Support Library class the served refresh-layout-kernel 2.0.6 links to; not the real library.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
