/*
 * Stand-in for the Android support library's FragmentManager of one activity. It is also the
 * fragments' host.
 */
package android.support.v4.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    final Context context;

    public FragmentManager(Context context) {
        this.context = context;
    }

    /** Adds the fragment, makes its view for container, then starts and resumes it. */
    public View add(Fragment fragment, ViewGroup container) {
        fragment.host = this;
        View view = fragment.onCreateView(LayoutInflater.from(context), container, null);
        fragment.onStart();
        fragment.onResume();
        return view;
    }
}
