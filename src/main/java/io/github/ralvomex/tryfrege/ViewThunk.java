/*
 * Deferred step for ConsoleBinder: calling it applies the FontSetup action to the stored world,
 * and the font is set only then.
 */
package io.github.ralvomex.tryfrege;

final class ViewThunk extends app.lazy.Lazy.LazyThunk {
    final ConsoleBinder outer;
    final app.lazy.Effect.Fn evalFn;
    final app.lazy.Lazy world;

    ViewThunk(ConsoleBinder outer, app.lazy.Effect.Fn evalFn,
              app.lazy.Lazy world) {
        this.outer = outer;
        this.evalFn = evalFn;
        this.world = world;
    }

    @Override
    public final Object call() {
        // Returns the lazy result without forcing it.
        return evalFn.apply(world);
    }
}
