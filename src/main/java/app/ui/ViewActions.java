/*
 * Wraps layout inflation as an effect, so inflate runs each time the returned function is applied,
 * not when it is built.
 */
package app.ui;

import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Types;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewActions {

    public static final class Inflater {

        public static final Effect.Fn<Types.Unit, View> inflateView(
                final LayoutInflater inflater,
                final int layoutId,
                final ViewGroup group)
        {
            return new Effect.Fn.FnBase<Types.Unit, View>() {

                @Override
                public final Lazy<View> apply(final Lazy<Types.Unit> unit) {

                    // Passing false for attachToRoot means group only supplies layout parameters
                    // and the inflated view is not added to it.
                    return Lazies.now(inflater.inflate(layoutId, group, false));
                }
            };
        }
    }
}
