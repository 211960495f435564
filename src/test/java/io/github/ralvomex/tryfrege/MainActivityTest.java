package io.github.ralvomex.tryfrege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheConsoleAndEditorPages() throws Exception {
        ViewPager pager = Screens.start();
        FragmentPagerAdapter adapter = pager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("Console", adapter.getPageTitle(0).toString());
        assertEquals("Editor", adapter.getPageTitle(1).toString());
        // Positions past the two pages match no case in the adapter, so both the item and the
        // title lookups throw a pattern match failure.
        assertThrows(app.types.PatternMatchFailure.class, () -> adapter.getItem(2));
        assertThrows(app.types.PatternMatchFailure.class, () -> adapter.getPageTitle(2));

        TextView console = pager.findViewById(R.id.console);
        assertTrue(console.isShown());
        assertEquals("frege> ", console.getText().toString());
        assertTrue(pager.findViewById(R.id.scroller).isShown());
        assertTrue(pager.findViewById(R.id.console_input).isShown());
        assertTrue(pager.findViewById(R.id.eval).isShown());
        assertNotNull(console.getTypeface());
        // The console is given a typeface of its own, not the default one.
        assertNotEquals(Typeface.DEFAULT, console.getTypeface());

        pager.setCurrentItem(1);
        assertTrue(pager.findViewById(R.id.code_editor).isShown());
        assertTrue(pager.findViewById(R.id.compile_fab).isShown());
        assertFalse(console.isShown());
    }

    @Test
    public void consolePrintsEachAnswerAndANewPrompt() throws Exception {
        ViewPager pager = Screens.start();
        assertEquals("frege> 1+1\n2\nfrege> ", Screens.eval(pager, "1+1"));
        // The input box is emptied after each eval, ready for the next line.
        assertEquals("", ((EditText) pager.findViewById(R.id.console_input)).getText().toString());
        // One session holds the definition for the next line.
        Screens.eval(pager, "f x = x * 2");
        assertTrue(Screens.eval(pager, "f 21").endsWith("frege> f 21\n42\nfrege> "));
        // The (?s) flag lets .* cross newlines; an unresolved name gives an error line starting
        // with E, then a fresh prompt.
        assertTrue(Screens.eval(pager, "foo bar").matches("(?s).*frege> foo bar\nE .*can't resolve `foo`.*\nfrege> "));
    }

    @Test
    public void compileLoadsTheEditorIntoAFreshSessionAndShowsTheConsole() throws Exception {
        ViewPager pager = Screens.start();
        Screens.eval(pager, "before = 1");
        Screens.compile(pager, "double x = x * 2\ntriple x = x * 3");
        // After a successful compile, the pager is back on page 0, the console.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(Screens.eval(pager, "double 21").endsWith("frege> double 21\n42\nfrege> "));
        assertTrue(Screens.eval(pager, "triple 5").endsWith("frege> triple 5\n15\nfrege> "));
        // The session before the compile is gone with its definitions.
        assertTrue(Screens.eval(pager, "before").matches("(?s).*frege> before\nE .*can't resolve `before`.*"));
    }

    @Test
    public void compileErrorShowsTheErrorDialog() throws Exception {
        ViewPager pager = Screens.start();
        Screens.compile(pager, "foo = bar baz");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().matches("(?s)E .*can't resolve `bar`.*"));
        // On a compile error, the pager stays on page 1, the editor, so the code can be corrected.
        assertEquals(1, pager.getCurrentItem());
    }
}
