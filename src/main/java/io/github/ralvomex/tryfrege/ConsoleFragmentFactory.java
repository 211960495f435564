package io.github.ralvomex.tryfrege;

import android.os.Bundle;
import android.support.v4.b.h;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.free.Effects;
import app.ui.ViewActions;

// Curried view factory for the console fragment:
// fragment -> inflater -> container -> saved state -> view action.
// Inflates fragment_console and hands it to ConsoleBuilder.
final class ConsoleFragmentFactory
        extends a.e.b_2.a_2.a_3<h,
        a.e.b_2.a_2<LayoutInflater,
                a.e.b_2.a_2<ViewGroup,
                        a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>>> {
    /**
     * Passed through unforced to each ConsoleBuilder, where it ends up as the BlockingQueue read
     * by EvalPipeline.
     */
    final a.e.c inputLazy;

    ConsoleFragmentFactory(a.e.c inputLazy) {
        this.inputLazy = inputLazy;
    }

    /**
     * Each level only captures its lazy argument and returns the next function. Nothing is forced
     * until the innermost thunk is called.
     */
    @Override
    public final a.e.c<a.e.b_2.a_2<LayoutInflater,
            a.e.b_2.a_2<ViewGroup,
                    a.e.b_2.a_2<Effects.Either<Bundle>,
                            a.e.b_2.a_2<a.f.c.a_2, View>>>>> a(final a.e.c<h> fragmentLazy) {
        return new a.e.b_2.a_2.a_3<LayoutInflater,
                a.e.b_2.a_2<ViewGroup,
                        a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>>() {
            @Override
            public final a.e.c<a.e.b_2.a_2<ViewGroup,
                    a.e.b_2.a_2<Effects.Either<Bundle>,
                            a.e.b_2.a_2<a.f.c.a_2, View>>>> a(final a.e.c<LayoutInflater> inflaterLazy) {
                return new a.e.b_2.a_2.a_3<ViewGroup,
                        a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>() {
                    @Override
                    public final a.e.c<a.e.b_2.a_2<Effects.Either<Bundle>,
                            a.e.b_2.a_2<a.f.c.a_2, View>>> a(final a.e.c<ViewGroup> containerLazy) {
                        return new a.e.b_2.a_2.a_3<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                            @Override
                            public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>>
                            a(final a.e.c<Effects.Either<Bundle>> stateLazy) {
                                // Inflation is requested here, at call time, using the captured
                                // inflater and container.
                                return ((a.e.d) null).b(new a.e.c.a_2() {
                                    @Override
                                    public final Object call() {
                                        // Argument order matters: the inflated result becomes
                                        // rootFn, the fragment fills the printerLazy slot, and
                                        // this factory's inputLazy fills the inputLazy slot.
                                        return new ConsoleBuilder(
                                                ViewActions.Inflater.inflateView(
                                                        (LayoutInflater) inflaterLazy.call(),
                                                        R.layout.fragment_console,
                                                        (ViewGroup) containerLazy.call()),
                                                fragmentLazy, ConsoleFragmentFactory.this.inputLazy);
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
