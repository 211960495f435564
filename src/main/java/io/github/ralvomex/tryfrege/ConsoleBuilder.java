/*
 * First stage of console setup, built by ConsoleFragmentFactory with the inflate action as rootFn.
 * Its apply runs the inflate action and resolves the console and scroller views by id at once. It
 * prepares, but does not run, the lookup for the input field, then runs ScrollViewPost with the
 * scroller and a full-scroll Runnable. It returns a deferred call into ConsoleBinder, so the
 * button binding and font setup happen only when the caller forces the result. The fragment and
 * queue are not read here; they travel on through the outer reference that later stages follow.
 */
package io.github.ralvomex.tryfrege;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import app.ui.rx.ScrollViewPost;
import app.ui.rx.ScrollViewFullScroll;

import app.free.Effects;
import app.io.Actions;
import app.lazy.Effect;
import app.ui.ClickActions;
import app.ui.rx.ScrollViewLoader;
import app.ui.rx.TextViewLoader;
import app.ui.rx.ViewToEditText;

// Looks up the console, scroller and input views in the inflated layout,
// wires the scroller and continues with the binder.
final class ConsoleBuilder
        extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, View> {
    /**
     * Action that yields the inflated root view, run once in each apply.
     */
    final app.lazy.Effect.Fn rootFn;
    /**
     * The console's fragment; ConsoleBinder casts its value to Fragment.
     */
    final app.lazy.Lazy fragmentLazy;
    /**
     * The queue of evaluation results; EvalPipeline reaches this through its outer chain.
     */
    final app.lazy.Lazy queueLazy;

    ConsoleBuilder(app.lazy.Effect.Fn rootFn,
                   app.lazy.Lazy fragmentLazy, app.lazy.Lazy queueLazy) {
        this.rootFn = rootFn;
        this.fragmentLazy = fragmentLazy;
        this.queueLazy = queueLazy;
    }

    @Override
    public final app.lazy.Lazy<View> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        // Runs the inflate action; every id lookup below searches inside this root.
        final View root = (View) this.rootFn.apply(world).call();
        // Each lookup has the same shape. An id wrapped with Lazies.now goes to a function that
        // yields a findView action, and flatMap chains that with a loader. Applying the chain to
        // world and calling it runs the chain. Here it yields the console TextView that later
        // stages use as the printer.
        final TextView printer =
                Effects.Combinators
                        .flatMap(new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                            @Override
                            public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>> apply(final app.lazy.Lazy<Integer> idLazy) {
                                return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                                            @Override
                                            public final Object call() {
                                                // idLazy is forced only when this thunk runs.
                                                return ClickActions.ViewFinder
                                                        .findView(root, idLazy.call());
                                            }
                                        });
                            }
                        }.apply(app.lazy.Lazies.now(R.id.console)).call(),
                        new TextViewLoader())
                        .apply(world).call();
        // Same lookup with R.id.scroller and ScrollViewLoader, run at once to get the ScrollView.
        final ScrollView scroller =
                Effects.Combinators
                        .flatMap(new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                            @Override
                            public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>> apply(final app.lazy.Lazy<Integer> idLazy) {
                                return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                                            @Override
                                            public final Object call() {
                                                return ClickActions.ViewFinder
                                                        .findView(root, idLazy.call());
                                            }
                                        });
                            }
                        }.apply(app.lazy.Lazies.now(R.id.scroller)).call(),
                        new ScrollViewLoader())
                        .apply(world).call();
        // Turns the full-scroll action for the scroller into a Runnable so ScrollViewPost can take
        // it.
        final Runnable scrollBottom =
                Actions.RunnableBuilder
                        .toRunnable(new ScrollViewFullScroll(scroller)).apply(world).call();
        // Unlike the two lookups above, this one is not applied to world here; ConsoleBinder runs
        // it later to get the EditText.
        final app.lazy.Effect.Fn inputFn =
                Effects.Combinators
                        .flatMap(new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                            @Override
                            public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>> apply(final app.lazy.Lazy<Integer> idLazy) {
                                return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                                            @Override
                                            public final Object call() {
                                                return ClickActions.ViewFinder
                                                        .findView(root, idLazy.call());
                                            }
                                        });
                            }
                        }.apply(app.lazy.Lazies.now(R.id.console_input))
                                .call(),
                        new ViewToEditText());
        // Runs now; shortValue forces the action's Short result.
        new ScrollViewPost(scroller, scrollBottom)
                .apply(world).call().shortValue();
        // Created only after the scroller step with scrollBottom has run. It receives this builder
        // so later stages can reach fragmentLazy and queueLazy.
        final app.lazy.Effect.Fn binder =
                new ConsoleBinder(this, inputFn, root, printer, scroller);
        // The binder is not applied here; its work waits until the returned lazy value is called.
        return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call(){
                return binder.apply(world);
            }
        });
    }
}
