package app.ui.fragments;

import app.types.Types.Unit;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.lazy.Effect.Fn;

import android.content.Context;
import android.support.v4.b.h;

public final class FragmentContext extends Fn.FnBase<Unit, Context> {

    final h fragment;

    public FragmentContext(h fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Lazy<Context> apply(final Lazy<Unit> unit) {
        // Yields null while fragment.t is null instead of throwing; otherwise fragment.t.c, read
        // again on every apply.
        return Lazies.now(this.fragment.t == null ? null : this.fragment.t.c);
    }
}
