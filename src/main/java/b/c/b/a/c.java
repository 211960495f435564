package b.c.b.a;

/**
 * The activity base class.
 */
public class c extends android.app.Activity {
}
