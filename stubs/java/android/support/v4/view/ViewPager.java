/*
 * Stand-in for the Android support library's ViewPager: shows the adapter's current page, made by
 * its fragment's view method, and switches with setCurrentItem. Pages are made once and kept.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private final SparseArray<View> pages = new SparseArray<>();
    private FragmentPagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        show();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        current = item;
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    private void show() {
        View page = pages.get(current);
        if (page == null) {
            page = adapter.fragments.add(adapter.getItem(current), this);
            pages.put(current, page);
            addView(page);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == page ? VISIBLE : GONE);
        }
    }
}
