/*
 * Stand-in for the Android support library's Fragment. Only the members the app calls.
 */
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The manager the fragment was added to; null before that. */
    FragmentManager host;

    /** The host's Context, or null before the fragment is added. */
    public Context getContext() {
        return host == null ? null : host.context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
