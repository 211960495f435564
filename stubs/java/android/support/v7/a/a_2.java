/*
 * Stand-in for the Android support library's ActionBar, under the name this app's shrunk build
 * gives it, over the framework's action bar.
 */
package android.support.v7.a;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    public void setDisplayUseLogoEnabled(boolean enabled) {
        bar.setDisplayUseLogoEnabled(enabled);
    }
}
