package app.ui.fragments;

import app.types.Types.Unit;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.lazy.Effect.Fn;

import android.content.Context;
import android.support.v4.app.Fragment;

public final class FragmentContext extends Fn.FnBase<Unit, Context> {

    final Fragment fragment;

    public FragmentContext(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Lazy<Context> apply(final Lazy<Unit> unit) {
        // Null before the fragment is added; read again on every apply.
        return Lazies.now(this.fragment.getContext());
    }
}
