/*
 * Stand-in for the Android support library's FragmentManager of one activity, under the name this
 * app's shrunk build gives it. It is also the fragments' host.
 */
package android.support.v4.b;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** The host's Context. */
    public final Context c;

    public m(Context context) {
        this.c = context;
    }

    /** Adds the fragment, makes its view for container, then starts and resumes it. */
    public View add(h fragment, ViewGroup container) {
        fragment.t = this;
        View view = fragment.a(LayoutInflater.from(c), container, null);
        fragment.h();
        fragment.i();
        return view;
    }
}
