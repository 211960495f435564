/*
 * Builds the console fragment's view action one argument at a time. Each apply returns the next
 * nested function, and only the last one, given the saved state, returns a lazy value. Calling
 * that value inflates fragment_console and wraps the resulting action in a ConsoleBuilder. The
 * view itself appears only when that builder is applied to world.
 */
package io.github.ralvomex.tryfrege;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.free.Effects;
import app.ui.ViewActions;

// Curried view factory for the console fragment:
// fragment -> inflater -> container -> saved state -> view action.
// Inflates fragment_console and hands it to ConsoleBuilder.
final class ConsoleFragmentFactory
        extends app.lazy.Effect.Fn.FnBase<Fragment,
        app.lazy.Effect.Fn<LayoutInflater,
                app.lazy.Effect.Fn<ViewGroup,
                        app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>>> {
    /**
     * Queue passed unchanged to each ConsoleBuilder this factory creates; EvalPipeline later reads
     * evaluation values from it through the outer chain.
     */
    final app.lazy.Lazy queueLazy;

    ConsoleFragmentFactory(app.lazy.Lazy queueLazy) {
        this.queueLazy = queueLazy;
    }

    /**
     * fragmentLazy is captured without being forced and handed to ConsoleBuilder as is.
     */
    @Override
    public final app.lazy.Lazy<app.lazy.Effect.Fn<LayoutInflater,
            app.lazy.Effect.Fn<ViewGroup,
                    app.lazy.Effect.Fn<Effects.Either<Bundle>,
                            app.lazy.Effect.Fn<app.types.Types.Unit, View>>>>> apply(final app.lazy.Lazy<Fragment> fragmentLazy) {
        // Each nested level only captures its argument in a closure; nothing is forced until the
        // innermost thunk runs.
        return new app.lazy.Effect.Fn.FnBase<LayoutInflater,
                app.lazy.Effect.Fn<ViewGroup,
                        app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>>() {
            @Override
            public final app.lazy.Lazy<app.lazy.Effect.Fn<ViewGroup,
                    app.lazy.Effect.Fn<Effects.Either<Bundle>,
                            app.lazy.Effect.Fn<app.types.Types.Unit, View>>>> apply(final app.lazy.Lazy<LayoutInflater> inflaterLazy) {
                return new app.lazy.Effect.Fn.FnBase<ViewGroup,
                        app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>() {
                    @Override
                    public final app.lazy.Lazy<app.lazy.Effect.Fn<Effects.Either<Bundle>,
                            app.lazy.Effect.Fn<app.types.Types.Unit, View>>> apply(final app.lazy.Lazy<ViewGroup> containerLazy) {
                        // Innermost level: by now the inflater and container are captured, and the
                        // saved state completes the argument list.
                        return new app.lazy.Effect.Fn.FnBase<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                            @Override
                            public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>>
                            apply(final app.lazy.Lazy<Effects.Either<Bundle>> stateLazy) {
                                // inflaterLazy and containerLazy are forced only here, when the
                                // returned value is called, not when the arguments are supplied.
                                return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                                    @Override
                                    public final Object call() {
                                        // Argument order matters: the inflated result becomes
                                        // rootFn, the fragment fills the fragmentLazy slot, and
                                        // this factory's queueLazy fills the queueLazy slot.
                                        return new ConsoleBuilder(
                                                ViewActions.Inflater.inflateView(
                                                        inflaterLazy.call(),
                                                        R.layout.fragment_console,
                                                        containerLazy.call()),
                                                fragmentLazy, ConsoleFragmentFactory.this.queueLazy);
                                    }
                                });
                            }
                        };
                    }
                };
            }
        };
    }
}
