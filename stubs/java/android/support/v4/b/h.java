/*
 * Stand-in for the Android support library's Fragment, under the name this app's shrunk build
 * gives it. Only the members the app calls.
 */
package android.support.v4.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h {
    /** The host the fragment was added to; null before that. */
    public m t;

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Saves state. */
    public void a(Bundle outState) {
    }

    /** Started. */
    public void h() {
    }

    /** Resumed. */
    public void i() {
    }

    /** Paused. */
    public void k() {
    }
}
