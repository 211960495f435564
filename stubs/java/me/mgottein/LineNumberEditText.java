/*
 * Stand-in for the LineNumberEditText library view: an EditText that a layout can inflate. Its line
 * numbers are drawing only, and nothing here calls them.
 */
package me.mgottein;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class LineNumberEditText extends EditText {
    public LineNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
