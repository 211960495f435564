package io.github.ralvomex.tryfrege;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        EvalServer.start();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager p = a.findViewById(R.id.try_frege_pager);
        TextView console = p.findViewById(R.id.console);
        EditText input = p.findViewById(R.id.console_input);
        ScrollView scroller = p.findViewById(R.id.scroller);
        for (String line : new String[] {"1+1", "f x = x * 2", "f 21", "foo bar", "1", "2", "3"}) {
            input.requestFocus();
            input.setText(line);
            long t = System.currentTimeMillis();
            p.findViewById(R.id.eval).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            System.out.println("took " + (System.currentTimeMillis() - t) + " input='" + input.getText() + "' scrollY=" + scroller.getScrollY() + " bottom=" + (scroller.getChildAt(0).getHeight() - scroller.getHeight()) + " h=" + scroller.getHeight() + " focus=" + a.getCurrentFocus() + " ih=" + scroller.getChildAt(0).getHeight() + " ch=" + console.getHeight());
        }
        System.out.println("CONSOLE[" + console.getText() + "]");
    }
}
