/*
 * Stand-in for the Android support library's FragmentPagerAdapter, under the name this app's
 * shrunk build gives it.
 */
package android.support.v4.b;

public abstract class q {
    /** The manager that hosts the pages' fragments. */
    public final m fragments;

    public q(m fm) {
        this.fragments = fm;
    }

    /** The fragment of a page. */
    public abstract h a(int position);

    /** The page count. */
    public abstract int b();

    /** The page title. */
    public abstract CharSequence b(int position);
}
