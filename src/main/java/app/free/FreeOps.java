/*
 * Provides the basic operations on Deferred step sequences, where a value is either done or a
 * Suspend holding an op and a lazy next step. Steps cuts sequences by count and Bind appends them.
 * map and alt rebuild a sequence one step at a time with the rest deferred. foldLazy folds from
 * the right and passes the rest lazily, foldValue folds from the left in a loop, and repeat pairs
 * runSteps with skipSteps to split a sequence into fixed-size chunks.
 */
package app.free;

import app.free.Effects.Deferred;
import app.lazy.Effect;
import app.lazy.Lazies;
import app.lazy.Lazy;

/**
 * Operations on lazily stepped deferred value sequences.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FreeOps {
  /**
   * Take or skip a number of steps of a deferred value.
   */
  public static final class Steps {
    public static final Steps instance = new Steps();

    public static final <A> boolean isDone(Deferred<A> sequence) {
      return sequence.done() != null;
    }

    /**
     * Skip a given number of sequenced operations.
     */
    public static final <A> Deferred<A> skipSteps(int count, Lazy<Deferred<A>> source) {
      // Loops instead of recursing. When the count reaches 0 the current point is returned; if the
      // sequence ends first, Done is returned. skipSteps(2, [a,b,c]) gives [c]. A negative count
      // never equals 0, so it skips to the end and returns Done.
      int s = count;
      Lazy<Deferred<A>> current = source;
      for (;;) {
        Deferred<A> value = current.call();

        if (s == 0)
          return value;

        Deferred.Suspend<A> step = current.call().value();
        if (null == step) {
          return Deferred.Done.instance();
        }
        s--;
        current = step.next.call();
      }
    }

    /**
     * Take a given number of steps of a deferred value.
     */
    public static final <A> Deferred<A> runSteps(int count, Lazy<Deferred<A>> source) {
      // Copies at most count steps. runSteps(2, [a,b,c]) yields a, b, then count 0 gives Done. A
      // negative count never reaches 0, so the whole sequence is copied.
      int s = count;
      if (s == 0)
        return Deferred.Done.instance();

      Deferred.Suspend<A> step = source.call().value();
      if (null == step) {
        return Deferred.Done.instance();
      }

      final int remaining = s;
      // Only the first step is read eagerly; the remaining steps are built when next is forced.
      return Deferred.Suspend.create(step.op, Lazies.defer(new Lazy.LazyThunk<Deferred<A>>() {
        @Override public final Deferred<A> call() {
          return runSteps(remaining - 1, step.next);
        }
      }));
    }

  }

  public static final class Bind {
    public static final Bind instance = new Bind();

    /**
     * Append the lazily given sequence after the first one.
     */
    public static final <A> Deferred<A> flatMap(final Deferred<A> first, final Lazy<Deferred<A>> rest) {
      // An empty first returns rest itself. Otherwise each step of first is rebuilt with a
      // deferred tail, so rest is only forced once first runs out.
      Deferred.Suspend<A> step = first.value();
      if (null == step) {
        return rest.call();
      }
      final Deferred.Suspend<A> current = step;
      return Deferred.Suspend.create(current.op,
          Lazies.defer(new Lazy.LazyThunk<Deferred<A>>() {
            @Override public final Deferred<A> call() {
              return flatMap(current.next.call(), rest);
            }
          }));
    }
  }

  /**
   * Fold lazily a deferred value step sequence.
   */
  public static final <A, B> Lazy<B> foldLazy(final Effect.Fn<A, Effect.Fn<B, B>> f, final Lazy<B> initial,
      final Deferred<A> sequence) {

    // Right fold: f gets the op and a lazy fold of the rest, so the rest is walked only if f
    // forces it, one recursion level per forced step. An empty sequence returns initial unchanged.
    final Deferred.Suspend<A> step = sequence.value();
    if (null == step) {
      Deferred.Done<A> done = sequence.done();
      assert null != done;
      return initial;
    }

    return f.apply(step.op).call().apply(Lazies.lazy(new Lazy.LazyThunk<Lazy<B>>() {
      public final Lazy<B> call() {
        return FreeOps.foldLazy(f, initial, step.next.call());
      }
    }));
  }

  /**
   * Fold a deferred value step sequence.
   */
  public static final <A, B> A foldValue(Effect.Fn<A, Effect.Fn<B, A>> f, A initial, Deferred<B> sequence) {
    // Left fold in a loop, so stack depth stays flat. With f adding numbers, initial 0 over
    // [1,2,3] gives 1, 3, 6.
    Deferred<B> current = sequence;
    A acc = initial;
    for (;;) {
      final Deferred.Suspend<B> step = current.value();
      if (null == step) {
        Deferred.Done<B> done = current.done();
        assert null != done;
        return acc;
      }

      // Advances before applying f; f receives the accumulator already evaluated through
      // Lazies.now and the op still lazy.
      current = step.next.call();
      final A value = acc;
      acc = f.apply(Lazies.now(value)).call().apply(step.op).call();
    }
  }


  /**
   * Split a deferred value step sequence into chunks of n steps.
   */
  public static final <A> Deferred<Deferred<A>> repeat(final int n, final Deferred<A> sequence) {
    // Each chunk is runSteps(n) of the current sequence, and the rest is repeat over skipSteps(n);
    // both are deferred. Five elements with n = 2 give [a,b], [c,d], [e], and then skipSteps past
    // the end returns Done. n must be positive for the chunks to end, since runSteps(0) is empty
    // and skipSteps(0) returns the sequence unchanged.
    if (sequence.done() != null)
      return Deferred.Done.instance();

    return Deferred.Suspend.create(Lazies.defer(new Lazy.LazyThunk<Deferred<A>>() {
      public Deferred<A> call() {
        return Steps.runSteps(n, sequence);
      }
    }), Lazies.defer(new Lazy.LazyThunk<Deferred<Deferred<A>>>() {
      @Override public Deferred<Deferred<A>> call() {
        return repeat(n, Steps.skipSteps(n, sequence));
      }
    }));
  }


  /**
   * Map a deferred value step sequence.
   */
  public static final <A, B> Deferred<A> map(final Effect.Fn<B, A> f, final Deferred<B> sequence) {
    // f runs on an op only when the new op is forced, and the tail is mapped only when next is
    // forced; an empty sequence maps to Done.
    final Deferred.Suspend<B> step = sequence.value();
    if (null != step)
      return Deferred.Suspend.create(Lazies.lazy(new Lazy.LazyThunk<Lazy<A>>() {
        @Override public Lazy<A> call() {
          return f.apply(step.op);
        }
      }), Lazies.defer(new Lazy.LazyThunk<Deferred<A>>() {
        @Override public Deferred<A> call() {
          return map(f, step.next.call());
        }
      }));

    return Deferred.Done.instance();
  }


  /**
   * Put a value between every two elements of a sequence.
   */
  public static final <A> Deferred<A> alt(final Lazy<A> first, final Deferred<A> sequence) {
    // Intersperses first: [a,b,c] becomes a, first, b, first, c. A single element ends without a
    // separator, and an empty sequence gives Done.
    final Deferred.Suspend<A> step =
        sequence.value();
    if (null != step) {
      // Forces the tail to check whether this is the last element.
      if (step.next.call().done() != null)
        return Deferred.Suspend.create(step.op, Deferred.Done.instance());
    }

    final Deferred.Suspend<A> cell = sequence.value();
    if (null != cell)
      return Deferred.Suspend.create(cell.op, Deferred.Suspend.create(first, Lazies.defer(new Lazy.LazyThunk<Deferred<A>>() {
        @Override public Deferred<A> call() {
          return alt(first, cell.next.call());
        }
      })));

    final Deferred.Done<A> done = sequence.done();


    assert null != done;


    return Deferred.Done.instance();
  }
}
