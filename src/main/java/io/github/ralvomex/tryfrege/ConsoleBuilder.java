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
        extends a.e.b_2.a_2.a_3<a.f.c.a_2, View> {
    final a.e.b_2.a_2 rootFn;
    /**
     * Despite its name, ConsoleFragmentFactory fills this with its lazy first argument, and
     * ConsoleBinder casts its value to h, not to a view.
     */
    final a.e.c printerLazy;
    /**
     * Not an input view: EvalPipeline reaches this through its outer chain and casts its value to
     * BlockingQueue.
     */
    final a.e.c inputLazy;

    ConsoleBuilder(a.e.b_2.a_2 rootFn,
                   a.e.c printerLazy, a.e.c inputLazy) {
        this.rootFn = rootFn;
        this.printerLazy = printerLazy;
        this.inputLazy = inputLazy;
    }

    @Override
    public final a.e.c<View> a(final a.e.c<a.f.c.a_2> world) {
        // The inflated root is produced once here, and all three lookups below search it.
        final View root = (View) this.rootFn.a(world).call();
        // Looked up by R.id.console and run at once; a view of another type at that id throws
        // ClassCastException.
        final TextView printer =
                (TextView) ((Effects.Combinators) null)
                        .flatMap((Effect.Fn) new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                            @Override
                            public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>> a(final a.e.c<Integer> idLazy) {
                                return ((a.e.d) null).b(new a.e.c.a_2() {
                                            @Override
                                            public final Object call() {
                                                return ((ClickActions.ViewFinder) null)
                                                        .findView(root, (Integer) idLazy.call());
                                            }
                                        });
                            }
                        }.a(((a.e.d) null).a(R.id.console)).call(),
                        new TextViewLoader())
                        .a(world).call();
        // Looked up by R.id.scroller and also run at once, because scrollBottom and the step
        // before the binder both need the actual ScrollView.
        final ScrollView scroller =
                (ScrollView) ((Effects.Combinators) null)
                        .flatMap((Effect.Fn) new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                            @Override
                            public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>> a(final a.e.c<Integer> idLazy) {
                                return ((a.e.d) null).b(new a.e.c.a_2() {
                                            @Override
                                            public final Object call() {
                                                return ((ClickActions.ViewFinder) null)
                                                        .findView(root, (Integer) idLazy.call());
                                            }
                                        });
                            }
                        }.a(((a.e.d) null).a(R.id.scroller)).call(),
                        new ScrollViewLoader())
                        .a(world).call();
        // Built from the scroller found above, so it must follow that lookup.
        final Runnable scrollBottom =
                (Runnable) ((Actions.RunnableBuilder) null)
                        .toRunnable((Effect.Fn) new ScrollViewFullScroll(scroller)).a(world).call();
        // Unlike the two lookups above, this one is left unrun; ConsoleBinder runs it with its own
        // world.
        final a.e.b_2.a_2 inputFn =
                ((Effects.Combinators) null)
                        .flatMap((Effect.Fn) new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                            @Override
                            public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>> a(final a.e.c<Integer> idLazy) {
                                return ((a.e.d) null).b(new a.e.c.a_2() {
                                            @Override
                                            public final Object call() {
                                                return ((ClickActions.ViewFinder) null)
                                                        .findView(root, (Integer) idLazy.call());
                                            }
                                        });
                            }
                        }.a(((a.e.d) null).a(R.id.console_input))
                                .call(),
                        new ViewToEditText());
        ((Short) ((a.e.b_2.a_2) new ScrollViewPost(scroller, scrollBottom))
                .a(world).call()).shortValue();
        // Created only after the scroller step with scrollBottom has run. It receives this builder
        // so later stages can reach printerLazy and inputLazy.
        final a.e.b_2.a_2 binder =
                new ConsoleBinder(this, inputFn, root, printer, scroller);
        // The binder runs only when the returned value is called.
        return ((a.e.d) null).c(new a.e.c.a_2() {
            @Override
            public final Object call(){
                return binder.a(world);
            }
        });
    }
}
