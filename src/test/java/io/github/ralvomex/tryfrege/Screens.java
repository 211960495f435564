package io.github.ralvomex.tryfrege;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.Robolectric;

/**
 * Drives the app as a user does: starts MainActivity against the evaluation server's stand-in,
 * types into its views and taps its buttons.
 */
final class Screens {
    static ViewPager start() throws Exception {
        EvalServer.start();
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.try_frege_pager);
    }

    /** Types the line into the console, taps Eval and gives what the console shows after it. */
    static String eval(ViewPager pager, String line) {
        ((EditText) pager.findViewById(R.id.console_input)).setText(line);
        tap(pager, R.id.eval);
        return ((TextView) pager.findViewById(R.id.console)).getText().toString();
    }

    /** Types the code into the editor page and taps Compile. */
    static void compile(ViewPager pager, String code) {
        pager.setCurrentItem(1);
        ((EditText) pager.findViewById(R.id.code_editor)).setText(code);
        tap(pager, R.id.compile_fab);
    }

    // A tap waits for the server's answer; what it posts to the views runs on the idle looper.
    private static void tap(ViewPager pager, int button) {
        pager.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
