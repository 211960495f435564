/*
 * Stand-in for the Android support library's FragmentPagerAdapter.
 */
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    /** The manager that hosts the pages' fragments. */
    public final FragmentManager fragments;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragments = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);
}
