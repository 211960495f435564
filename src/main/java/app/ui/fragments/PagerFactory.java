/*
 * Turns a PagerComponent into a FragmentPagerAdapter whose getItem, getCount and getPageTitle each
 * delegate to an optional curried callback held in the component. Every callback takes the adapter
 * first, then the page position where one applies, and returns an Fn from Unit whose run yields
 * the value. An Empty slot makes the adapter fall back to null for items and titles and 0 for the
 * count. PagerComponent only stores the three slots and createAdapter and adapterFactory only bind
 * them to a FragmentManager, so all page data comes from the callbacks.
 */
package app.ui.fragments;

import app.free.Effects;
import app.free.Effects.Either;
import app.env.Coerce;
import app.types.Types.Unit;
import app.lazy.Lazies;
import app.lazy.Lazy;
import app.lazy.Effect.Fn;
import app.lazy.Effect.Fn.FnBase;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class PagerFactory {

    /**
     * All three slots are Empty, so any adapter built from this component reports 0 pages and
     * returns null for every item and title.
     */
    public final static PagerComponent defaultComponent = PagerComponent.create(
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance()
    );

    /**
     * Immutable holder of three optional callbacks; as a Lazy of itself it is always ready and
     * call returns the same instance.
     */
    public final static class PagerComponent implements Lazy<PagerComponent> {

        /**
         * Each argument is a lazily held Either; pass Either.Empty.instance() for a slot the
         * adapter should skip.
         */
        public static final PagerComponent create(
                final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, Fragment>>>>> fragmentAt,
                final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Unit, Integer>>>> count,
                final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, CharSequence>>>>> pageTitle
        ) {
            return new PagerComponent(fragmentAt, count, pageTitle);
        }

        /**
         * Forces the stored lazy on every call; the result may be Empty, which the adapter tests
         * through present().
         */
        public static final Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, Fragment>>>> getFragmentAt(final PagerComponent component) {
            return component.fragmentAt.call();
        }

        public static final Either<Fn<FragmentPagerAdapter, Fn<Unit, Integer>>> getCount(final PagerComponent component) {
            return component.count.call();
        }

        public static final Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, CharSequence>>>> getPageTitle(final PagerComponent component) {
            return component.pageTitle.call();
        }

        public final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, Fragment>>>>> fragmentAt;
        public final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Unit, Integer>>>> count;
        public final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, CharSequence>>>>> pageTitle;

        private PagerComponent(
                final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, Fragment>>>>> fragmentAt,
                final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Unit, Integer>>>> count,
                final Lazy<Either<Fn<FragmentPagerAdapter, Fn<Integer, Fn<Unit, CharSequence>>>>> pageTitle
        ) {
            // The fields hold the Lazies.lazy wrappers of the arguments rather than the arguments
            // themselves.
            this.fragmentAt = Lazies.lazy(fragmentAt);
            this.count = Lazies.lazy(count);
            this.pageTitle = Lazies.lazy(pageTitle);
        }

        @Override
        public final boolean isReady() {
            return true;
        }

        @Override
        public PagerComponent call() {
            return this;
        }

        @Override
        public final Lazies<PagerComponent> step() {
            return null;
        }
    }

    /**
     * Every call builds a new adapter; adapters built from one component share its callbacks.
     */
    public static final FragmentPagerAdapter createAdapter(final PagerComponent component, final FragmentManager fm) {
        return new PagerAdapter(fm, component);
    }

    /**
     * Creation waits until the returned Fn is applied, and each apply yields a fresh adapter.
     */
    public static final Fn<Unit, FragmentPagerAdapter> adapterFactory(final PagerComponent component, final FragmentManager fm) {
        return new FnBase<Unit, FragmentPagerAdapter>() {
            @Override
            public final Lazy<FragmentPagerAdapter> apply(final Lazy<Unit> a) {
                return Lazies.now(createAdapter(component, fm));
            }
        };
    }

    public static final class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Assigned once by the constructor; every override reads it, so it must not be null.
         */
        PagerComponent component = null;

        public PagerAdapter(FragmentManager fm, PagerComponent component) {
            super(fm);
            this.component = component;
        }

        @Override
        public final Fragment getItem(final int position) {
            // A null present() means the slot is Empty; the position is then ignored.
            Either.Present present = PagerComponent.getFragmentAt(component).present();
            if (present == null) {
                return null;
            }
            // applies the callback to the adapter and the position, then runs the resulting action
            return (Fragment) Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) Coerce.toFn(((Fn) present.lazy.call())
                    .apply(Lazies.now(this)).call())).apply(Lazies.now(position)).call()))).call();
        }

        @Override
        public final int getCount() {
            // With a count callback that yields 3, this returns 3 and the pager asks for items 0
            // to 2.
            Either.Present present = PagerComponent.getCount(component).present();
            if (present == null) {
                return 0;
            }
            // The run result is cast to Integer and unboxed, so a callback yielding null throws
            // NullPointerException here.
            return (Integer) Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) present.lazy.call()).apply(Lazies.now(this)).call())))
                    .call();
        }

        @Override
        public final CharSequence getPageTitle(final int position) {
            Either.Present present = PagerComponent.getPageTitle(component).present();
            if (present == null) {
                return null;
            }
            // Same chain as getItem: adapter, then the boxed position, then the Unit action is run
            // and its result cast.
            return (CharSequence) Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) Coerce.toFn(((Fn) present.lazy.call())
                    .apply(Lazies.now(this)).call())).apply(Lazies.now(position)).call()))).call();
        }
    }
}
