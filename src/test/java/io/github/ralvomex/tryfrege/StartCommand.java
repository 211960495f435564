package io.github.ralvomex.tryfrege;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the README's start command (./try) runs: MainActivity under Robolectric against the
 * evaluation server's stand-in. It compiles the editor text in try.editor, if any, then types each
 * line of try.console into the console and taps Eval, and prints what the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {
    @Test
    public void run() throws Exception {
        ViewPager pager = Screens.start();
        String code = System.getProperty("try.editor", "");
        if (!code.isEmpty()) {
            Screens.compile(pager, code);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== Dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
            }
            System.out.println("== Page: " + pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        }
        String console = ((TextView) pager.findViewById(R.id.console)).getText().toString();
        for (String line : System.getProperty("try.console", "").split("\n")) {
            if (!line.isEmpty()) {
                console = Screens.eval(pager, line);
            }
        }
        System.out.println("== Console:\n" + console);
    }
}
