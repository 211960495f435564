/*
 * Builds effect sequencing on top of Deferred step sequences. It offers two monad instances whose
 * values are Effect.Fn functions, plus generic combinators that take any Pure, Ap or Monad
 * instance. applyLazy lifts a curried two-argument function through two nested ap calls.
 * sequenceFree and mapFree are built on applyLazy, evalFree on bind, and mapLazy on ap and pure.
 * sequenceFree right-folds a sequence of effects into one effect that yields a Deferred of their
 * results. mapFree maps, splits into 512-step chunks, sequences each chunk and appends the chunk
 * results with a left fold, while evalFree runs every step through bind and yields unit.
 */
package app.free;

import app.free.Effects.Deferred;
import app.env.Coerce;
import app.kind.DeferredValues.DeferredValue;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

/**
 * Monad combinators for deferred value sequences.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FreeMonads {


  public static final class ReaderMonad<S>
      implements Combinator<Effect.Fn<S, ?>> {
    /**
     * ReaderMonad holds no fields, so this single raw instance serves every S.
     */
    public static final ReaderMonad<?> instance = new ReaderMonad();

    public static final <A, B> Effect.Fn<A, B> fromName(String name) {
      // Unchecked cast: whatever Effects.fail returns for the name is typed as a function of any
      // argument and result types.
      return (Effect.Fn<A, B>) Effects.fail(name);
    }

    @Override public final <X> DeferredValue<Effect.Fn<S, ?>, X> pure(
        Lazy<X> value) {
      final Lazy<X> lifted = value;
      // Delegates to lift, so both instances build pure values through
      // Effects.Combinators.pureStep.
      return ReaderMonadInstance.<S, X>lift(lifted);
    }

    @Override public final <X, Y> DeferredValue<Effect.Fn<S, ?>, Y> bind(
        Lazy<DeferredValue<Effect.Fn<S, ?>, X>> first,
        final Lazy<DeferredValue<Effect.Fn<S, ?>, Y>> next) {
      final Lazy<DeferredValue<Effect.Fn<S, ?>, X>> current = first;
      // first is forced now. next is wrapped in a deferred thunk, and flatMapLazy only calls it
      // inside apply, so building the composition never forces next.
      return (DeferredValue<Effect.Fn<S, ?>, Y>) ReaderMonadInstance.flatMapLazy(
          (Effect.Fn) current.call(), Lazies.defer(
              new Lazy.LazyThunk<Effect.Fn>() {
                public final Effect.Fn call() {
                  return
                      (Effect.Fn) next.call();
                }
              }));
    }


    @Override public final <X, Y> DeferredValue<Effect.Fn<S, ?>, Y> ap(
        Lazy<DeferredValue<Effect.Fn<S, ?>, X>> first,
        final Lazy<Effect.Fn<X, DeferredValue<Effect.Fn<S, ?>, Y>>> ff) {
      // Both arguments are forced at once; ff's result goes through Coerce.toFn before
      // Effects.Combinators.flatMap.
      return Effects.Combinators.flatMap((Effect.Fn) first.call(), (Effect.Fn) Coerce.toFn(ff.call()));
    }
  }

  public static final class ReaderMonadInstance<S>
      implements Monad<Effect.Fn<S, ?>> {
    public static final ReaderMonadInstance<?> instance = new ReaderMonadInstance();

    public static final <S> ReaderMonadInstance<S> getInstance() {
      // The cast is unchecked, but the instance holds no state tied to S.
      return (ReaderMonadInstance<S>) instance;
    }

    /**
     * The returned function feeds the same input to both sides. It applies first and forces its
     * result without passing it on, then forces second and applies the function it yields to that
     * same input, wrapped lazily.
     */
    public static final <A, B, C> Effect.Fn<A, C> flatMapLazy(final Effect.Fn<A, B> first,
        final Lazy<Effect.Fn<A, C>> second
    ) {
      return new Effect.Fn.FnBase<A, C>() {
        public final Lazy<C> apply(final Lazy<A> input) {
          // Forced only for its evaluation; the value is dropped and second never sees it.
          first.apply(input).call();
          final Effect.Fn<A, C> fn = second.call();
          return Lazies.lazy(new Lazy.LazyThunk<Lazy<C>>() {
            @Override public Lazy<C> call() {
              return fn.apply(input);
            }
          });
        }
      };
    }

    public static final <A, B> Effect.Fn<A, B> lift(Lazy<B> value) {
      return (Effect.Fn<A, B>) Effects.Combinators.pureStep(value);
    }

    @Override public final <X> DeferredValue<Effect.Fn<S, ?>, X> pure(
        Lazy<X> value) {
      return (Effect.Fn<S, X>) Effects.Combinators.pureStep(value);
    }

    @Override public final <X, Y> DeferredValue<Effect.Fn<S, ?>, Y> bind(
        final Lazy<DeferredValue<Effect.Fn<S, ?>, X>> first,
        final Lazy<DeferredValue<Effect.Fn<S, ?>, Y>> next) {
      // Same lazy-next composition as ReaderMonad.bind.
      return
          (DeferredValue<Effect.Fn<S, ?>, Y>) flatMapLazy((Effect.Fn) first.call(),
              Lazies.defer(new Lazy.LazyThunk<Effect.Fn>() {
                public final Effect.Fn call() {
                  return (Effect.Fn) next.call();
                }
              }));
    }

    @Override public final <X, Y> DeferredValue<Effect.Fn<S, ?>, Y> ap(
        Lazy<DeferredValue<Effect.Fn<S, ?>, X>> first,
        final Lazy<Effect.Fn<X, DeferredValue<Effect.Fn<S, ?>, Y>>> ff) {
      // Same forcing order as ReaderMonad.ap: first and ff are both called before flatMap is
      // reached.
      return Effects.Combinators.flatMap((Effect.Fn) first.call(), (Effect.Fn) Coerce.toFn(ff.call()));
    }
  }

  public interface Pure<P extends DeferredValue<P, ?>> {
    <X> DeferredValue<P, X> pure(Lazy<X> value);

  }

  public interface Ap<F extends DeferredValue<F, ?>> {
    <X, Y> DeferredValue<F, Y> ap(Lazy<DeferredValue<F, X>> first,
        Lazy<Effect.Fn<X, DeferredValue<F, Y>>> ff);
  }

  // bind takes the second computation as a lazy value, not as a function of X, so implementations
  // can order the two but cannot feed the first result into next.
  public interface Monad<M extends DeferredValue<M, ?>>
      extends Pure<M>, Ap<M> {
    <X, Y> DeferredValue<M, Y> bind(
        Lazy<DeferredValue<M, X>> first, Lazy<DeferredValue<M, Y>> next);
  }

  // Adds no members; Monad already extends Pure and Ap, so this only names the full set.
  public interface Combinator<F extends DeferredValue<F, ?>>
      extends Pure<F>, Ap<F>, Monad<F> {
  }

  // The outer ap binds x to first's result, and a nested ap binds z to second's result. The
  // innermost step applies f to x, applies the returned function to z, and wraps that in pure.
  // first is therefore sequenced before second; with f adding two numbers, effects yielding 2 and
  // 3 end in pure(5).
  public final static <M extends DeferredValue<M, ?>, R, A, B> DeferredValue<M, R> applyLazy(final Pure<M> pure, final Ap<M> ap,
      final Effect.Fn<A, Effect.Fn<B, R>> f, final Lazy<DeferredValue<M, A>> first,
      final Lazy<DeferredValue<M, B>> second) {

    return ap.ap(first, new Effect.Fn.FnBase() {
      public final Lazy apply(final Lazy x) {
        // Deferred so the inner ap over second is only built when this result is forced.
        return Lazies.defer(new Lazy.LazyThunk() {
          public final Object call() {
            return ap.ap(second, new Effect.Fn.FnBase() {
              public final Lazy apply(final Lazy z) {
                return Lazies.defer(new Lazy.LazyThunk() {
                  public final Object call() {
                    return pure.pure(((Effect.Fn) f.apply(x).call()).apply(z));
                  }
                });
              }
            });
          }
        });
      }
    });
  }


  /**
   * Maps every element, sequences the results in chunks of 512 steps and
   * concatenates the chunks.
   */
  public static final <A extends DeferredValue<A, ?>, B, C> DeferredValue<A, Deferred<B>> mapFree(
      final Pure<A> pure, final Ap<A> ap,
      final Effect.Fn<C, DeferredValue<A, B>> f, Deferred<C> sequence) {
    final Deferred<C> input = sequence;
    // Mapping is lazy; f runs per element only when that element's op is forced.
    final Deferred mapped = FreeOps.map(f, input);
    // Left fold: the accumulator starts at pure(Done), and each chunk's result is appended after
    // everything gathered so far.
    return (DeferredValue<A, Deferred<B>>) FreeOps.foldValue(new Effect.Fn.FnBase() {
      public final Lazy apply(
          final Lazy acc) {
        return new Effect.Fn.FnBase() {
          public final Lazy apply(final Lazy chunk) {
            return Lazies.defer(new Lazy.LazyThunk() {
              public final Object call() {
                return applyLazy(pure, ap, new Effect.Fn.FnBase() {
                  public final Lazy apply(
                      final Lazy head) {
                    return new Effect.Fn.FnBase() {
                      public final Lazy apply(final Lazy tail) {
                        return Lazies.defer(new Lazy.LazyThunk() {
                          public final Object call() {
                            // head is the accumulated result list and tail is the chunk's list;
                            // flatMap appends tail after head, so element order is kept.
                            return FreeOps.Bind.flatMap((Deferred) head.call(), tail);
                          }
                        });
                      }
                    };
                  }
                }, acc, chunk);
              }
            });
          }
        };
      }
    }, pure.pure(Deferred.Done.instance()),
        FreeOps.map(new Effect.Fn.FnBase() {
          public final Lazy apply(final Lazy x) {
            return Lazies.defer(new Lazy.LazyThunk() {
              public final Object call() {
                // Each chunk is sequenced on its own, so one sequenceFree call covers at most 512
                // elements.
                return sequenceFree(pure, ap, (Deferred) x.call());
              }
            });
          }
        }, FreeOps.repeat(512, mapped)));
  }

    public static final <A extends DeferredValue<A, ?>, B> DeferredValue<A, Deferred<B>> sequenceFree(
        final Pure<A> pure, final Ap<A> ap, Deferred<DeferredValue<A, B>> sequence) {
      final Deferred<DeferredValue<A, B>> input = sequence;

      // Right fold via foldLazy. [m1, m2] becomes applyLazy(cons, m1, applyLazy(cons, m2,
      // pure(Done))), yielding Suspend(v1, Suspend(v2, Done)). An empty input yields just the seed
      // pure(Done).
      return (DeferredValue<A, Deferred<B>>) FreeOps.foldLazy(new Effect.Fn.FnBase() {
        public final Lazy apply(final Lazy x) {
          return new Effect.Fn.FnBase() {
            public final Lazy apply(final Lazy y) {

              return Lazies.defer(new Lazy.LazyThunk() {
                public final Object call() {

                  return applyLazy(pure, ap, new Effect.Fn.FnBase() {
                    public final Lazy apply(final Lazy z) {
                      return new Effect.Fn.FnBase() {
                        public final Lazy apply(final Lazy w) {

                          // z is the head's lazy value and w the lazily produced rest, so the list
                          // cell is built without forcing either.
                          return Deferred.Suspend.create(z, w);
                        }
                      };
                    }
                  }, x, y);
                }
              });
            }
          };
        }
      }, Lazies.defer(new Lazy.LazyThunk<DeferredValue<A, Deferred<B>>>() {
        @Override public final DeferredValue<A, Deferred<B>> call() {
          // Seed for the empty tail; deferred so it is only built if the fold reaches the end.
          return pure.pure((Deferred<B>) Deferred.Done.instance());
        }
      }), input).call();
    }


  // An empty sequence yields pure(unit) at once. Otherwise each step's effect is bound ahead of a
  // deferred evalFree of the remaining steps, so [m1, m2] becomes bind(m1, bind(m2, pure(unit)))
  // and every step's value is dropped.
  public static final <M extends DeferredValue<M, ?>, A> DeferredValue<M, Short> evalFree(final Monad<M> monad, Deferred<DeferredValue<M, A>> sequence)
  {
    if (sequence.done() != null)
      return monad.pure(Lazies.unit());

    final Deferred.Suspend<DeferredValue<M, A>> step = sequence.value();
    // A sequence that is not done is expected to carry a Suspend step.
    assert null != step;

    return monad.bind(step.op, Lazies.defer(new Lazy.LazyThunk<DeferredValue<M, Short>>() {
      @Override public DeferredValue<M, Short> call() {
        // The rest is only walked when bind forces next.
        return evalFree(monad, step.next.call());
      }
    }));
  }

  public static final <M extends DeferredValue<M, ?>, A, C> DeferredValue<M, Short> evalMapped(final Monad<M> monad, final Effect.Fn<C, DeferredValue<M, A>> f, Deferred<C> sequence)
  {
    // f is applied lazily per element by FreeOps.map, then the mapped effects are run in order.
    return evalFree(monad, FreeOps.map(f, sequence));
  }

  public static final <M extends DeferredValue<M, ?>, X, Y> DeferredValue<M, Y> mapLazy(final Monad<M> monad,
      final Effect.Fn<X, Y> fn, final Lazy<DeferredValue<M, X>> value
  ) {

    // Functor map expressed through ap: value's effect runs once, and its result x is passed to fn
    // inside pure. Lazies.lazy holds back fn.apply until the result is forced.
    return monad.ap(value, new Effect.Fn.FnBase() {
      public Lazy apply(final Lazy x) {
        return Lazies.defer(new Lazy.LazyThunk() {
          public Object call() {
            return monad.pure(Lazies.lazy(new Lazy.LazyThunk() {
              public Object call() {
                return fn.apply(x);
              }
            }));
          }
        });
      }
    });
  }
}
