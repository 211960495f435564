/*
 * Value types and helpers for the effect layer. Either (Empty or Present) carries optional
 * results, Deferred (Done or Suspend) carries lazily produced sequences, and Ready (Left or Right)
 * carries two-way choices; combinators compose Effect.Fn steps. Each family answers isReady() with
 * true and step() with null. Each is inspected through accessors that return the node itself on
 * the matching subclass and null otherwise, so callers such as select and Force.force test for
 * null rather than using instanceof.
 */
package app.free;

import app.env.Coerce;
import app.kind.DeferredValues.DeferredValue;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.types.Failure;

public final class Effects {
    /**
     * Null maps to the shared Empty, and any other value to a Present wrapping it. For example,
     * of(null) is Empty and of(5) is a Present holding 5.
     */
    public static final < T > Effects.Either< T > of(T value) {
        if (null == value) {
            return Either.Empty.instance();
        }
        return Either.Present.of(Lazies.now(value));
    }

    /**
     * Checks left() first, so a Left always takes that branch; otherwise the code assumes a Right.
     * The chosen function is applied only when the returned value is forced.
     */
    public static final < A, B, C >
    Lazy< A > select (
        final Effect.Fn< B, A > onLeft
    ,   final Effect.Fn< C, A > onRight
    ,   final Effects.Ready< B, C > choice
    ) {
        {
            final Effects.Ready.Left< B, C > left = choice.left();
            if (null != left) {
                return Lazies.< A >defer(new Lazy.LazyThunk() {
                    @Override
                    public final Object call() {
                        return onLeft.apply(left.lazy);
                    }
                });
            }
        }
        final Effects.Ready.Right< B, C > right = choice.right();
        assert null != right;
        return Lazies.< A >defer(new Lazy.LazyThunk() {
            @Override
            public final Object call() {
                return onRight.apply(right.lazy);
            }
        });
    }

    /**
     * Delays fn.apply(input) until the result is forced. The input is passed along without being
     * forced here.
     */
    public static final < A, B >
    Lazy< A > mapTask(final Effect.Fn< B, A > fn, final Lazy< B > input) {
        return Lazies.< A >defer(new Lazy.LazyThunk() {
            @Override
            public final Object call() {
                return fn.apply(input);
            }
        });
    }

    /**
     * Completes only by throwing a Failure, since the loop has no other exit. The generic return
     * type U lets a call stand wherever a value is expected, as in succ.
     */
    public static final < U > U fail(String message) {
        while (true) {
            Failure failure = new Failure(message);
            if (failure.code + failure.code == 4) {
                throw failure;
            }
            message = "b";
        }
    }

    public static final class IntOps {
        public static final IntOps INSTANCE = new IntOps();

        /**
         * Guards against overflow: succ(5) is 6, while succ(Integer.MAX_VALUE) throws through fail
         * instead of wrapping to Integer.MIN_VALUE.
         */
        public static final int succ(int value) {
            if (value < Integer.MAX_VALUE) {
                return value + 1;
            }
            return Effects.< Integer >fail("succ Int.maxBound");
        }

        /**
         * Builds the inclusive sequence from..to lazily. For example, range(1,3) is Suspend(1,
         * range(2,3) deferred), each tail is computed only when forced, and the sequence ends with
         * Suspend(3, Done). When from > to the result is Done at once, so range(4,3) is empty.
         * Inside the from < to branch, succ(from) cannot overflow because from is below to.
         */
        public static final Deferred< Integer > range(int from, final int to) {
            if (from < to) {
                return Deferred.Suspend.create(
                    Lazies.now(from)
                ,   Lazies.lazy(new Lazy.LazyThunk() {
                        @Override
                        public final Object call() {
                            return range(succ(from), to);
                        }
                    })
                );
            }
            if (from == to) {
                return Deferred.Suspend.create(Lazies.now(from), Deferred.Done.< Integer >instance());
            }
            return Deferred.Done.< Integer >instance();
        }
    }

    /**
     * Unchecked carrier for checked exceptions such as IOException and InterruptedException. Its
     * message is empty, and the original exception is its cause.
     */
    public static final class Rethrow extends Failure {
        private Rethrow(Throwable cause) {
            super("", cause);
        }

        /**
         * An existing Rethrow comes back unchanged, so wrapping twice does not nest causes.
         */
        public static final Rethrow wrap(Throwable error) {
            if (error instanceof Rethrow) {
                return (Rethrow) error;
            }
            return new Rethrow(error);
        }

        public static final RuntimeException unwrap(RuntimeException error) {
            return error;
        }
    }

    public static abstract class Combinators {
        /**
         * Coerce.toFn is applied at once. The action itself runs only when forced, receiving
         * Lazies.unit() as input.
         */
        public static final
        < A > Lazy< A > runFn(Effect.Fn< Object, A > action) {
            final Effect.Fn< Object, A > f = Coerce.< Object, A >toFn(action);
            return Lazies.< A >defer(new Lazy.LazyThunk() {
                @Override
                public final Object call() {
                    return f.apply(Lazies.unit());
                }
            });
        }

        /**
         * Ignores its input and returns the same Lazy instance on every apply.
         */
        public static final
        < S, A > Effect.Fn< S, A > pureStep(final Lazy< A > value) {
            return new Effect.Fn.FnBase< S, A >() {
                @Override
                public final Lazy< A > apply(final Lazy< S > input) {
                    return value;
                }
            };
        }

        /**
         * first runs and its result is forced, then the function chosen by next is forced, both
         * while apply runs. Only the final f.apply(input) is deferred. first and f receive the
         * same input Lazy.
         */
        public static final
        < U, A, B > Effect.Fn< U, B > flatMap(
            final Effect.Fn< U, A >               first
        ,   final Effect.Fn< A, Effect.Fn< U, B > > next
        ) {
            return new Effect.Fn.FnBase< U, B >() {
                @Override
                public final Lazy< B > apply(final Lazy< U > input) {
                    A value = first.apply(input).call();
                    final Effect.Fn< U, B > f = next.apply(Lazies.now(value)).call();
                    return Lazies.< B >defer(new Lazy.LazyThunk() {
                        @Override
                        final public Object call() {
                            return f.apply(input);
                        }
                    });
                }
            };
        }
    }

    /**
     * Optional value rather than a left/right pair: Empty marks absence and Present holds a value.
     * call() returns the node itself, so forcing an Either as a Lazy gives back the Either, not
     * its content.
     */
    public static abstract class Either< T >
    implements DeferredValue< Either< ? >, T >, Lazy {
        @Override
        public final boolean isReady() {
            return true;
        }

        @Override
        public final Lazies< Either< T > > step() {
            return null;
        }

        public Present< T > present() {
            return null;
        }

        @Override
        public Object call() {
            return this;
        }

        public Empty< T > none() {
            return null;
        }

        public static final class Empty< T > extends Either< T > {
            private Empty() {}

            /**
             * One shared Empty serves every T. instance() casts it, which works because Empty
             * holds no value of type T.
             */
            private static Effects.Either< ? > SINGLETON = new Empty();

            public static final < T > Effects.Either< T > instance() {
                return (Empty< T >) SINGLETON;
            }

            @Override
            public final Object call() {
                return this;
            }

            @Override
            public final Empty< T > none() {
                return this;
            }
        }

        public static final class Present< T > extends Either< T > {
            private Present(Lazy< T > value) {
                this.lazy = Lazies.lazy(value);
            }

            public static final < T > Effects.Either< T > of(Lazy< T > value) {
                return new Present(value);
            }

            public final Lazy< T > lazy;

            @Override
            public final Present< T > present() {
                return this;
            }

            @Override
            public final Object call() {
                return this;
            }
        }
    }

    /**
     * Lazy list: Suspend holds a head in op and a lazily produced tail in next, and Done marks the
     * end. done() and value() return the node on the matching subclass and null otherwise.
     */
    public static abstract class Deferred< A >
    implements DeferredValue< Deferred< ? >, A >, Lazy {
        @Override
        public final boolean isReady() {
            return true;
        }

        @Override
        public final Lazies< Deferred< A > > step() {
            return null;
        }

        public Done< A > done() {
            return null;
        }

        @Override
        public Object call() {
            return this;
        }

        public Suspend< A > value() {
            return null;
        }

        public static final class Done< A > extends Deferred< A > {
            private Done() {}

            private static Effects.Deferred< ? > SINGLETON = new Done();

            public static final < T > Effects.Deferred< T > instance() {
                return  (Effects.Deferred< T >) SINGLETON;
            }

            @Override
            final public Done< A > done() {
                return this;
            }

            @Override
            public final Object call() {
                return this;
            }
        }

        public static final class Suspend< A > extends Deferred< A > {
            private Suspend(Lazy< A > head, Lazy< Deferred< A > > tail) {
                op = Lazies.lazy(head); // head
                next = Lazies.lazy(tail); // tail
            }

            public static final < A > Effects.Deferred< A > create(Lazy< A > head, Lazy< Effects.Deferred< A > > tail) {
                return new Suspend(head, tail);
            }

            @Override
            public final Suspend< A > value() {
                return this;
            }

            @Override
            public final Object call() {
                return this;
            }

            public final Lazy< A > op;
            public final Lazy< Deferred< A > > next;
        }
    }

    /**
     * Two-way choice consumed by select: a Left carries a value of type A, a Right one of type B.
     */
    public static abstract class Ready< A, B >
    implements DeferredValue< Ready< A, ? >, B >, Lazy {
        @Override
        public final boolean isReady() {
            return true;
        }

        @Override
        public final Lazies< Ready< A, B > > step() {
            return null;
        }

        public Right< A, B > right() {
            return null;
        }

        @Override
        public Object call() {
            return this;
        }

        public Left< A, B > left() {
            return null;
        }

        public static final class Left< A, B > extends Ready< A, B > {
            private Left(Lazy< A > value) {
                this.lazy = Lazies.lazy(value);
            }

            public static final < A, B > Effects.Ready< A, B > of(Lazy< A > value) {
                return new Left(value);
            }

            public final Lazy< A > lazy;

            @Override
            public final Object call() {
                return this;
            }

            @Override
            public final Left< A, B > left() {
                return this;
            }
        }

        public static final class Right< A, B > extends Ready< A, B > {
            private Right(Lazy< B > value) {
                this.lazy = Lazies.lazy(value);
            }

            public static final < A, B > Effects.Ready< A, B > of(Lazy< B > value) {
                return new Right(value);
            }

            public final Lazy< B > lazy;

            @Override
            public final Right< A, B > right() {
                return this;
            }

            @Override
            public final Object call() {
                return this;
            }
        }
    }
}
