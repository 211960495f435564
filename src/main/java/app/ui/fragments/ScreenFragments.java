/*
 * Describes a support Fragment declaratively: ScreenComponent stores fourteen optional curried
 * lifecycle callbacks, and ScreenFragment forwards onCreateView, onStart, onResume and onPause to
 * the matching slot. createFragment and fragmentFactory bind one component to a new ScreenFragment
 * by setting its package-private field. On each forwarded call the fragment forces the slot, and
 * when it is present applies it to itself and the Android arguments in order, then runs the
 * resulting Unit action. An Empty slot gives a null view or no action. The component must
 * therefore be assigned before the framework invokes any lifecycle method.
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

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Functions to work with fragments declaratively
 */
public final class ScreenFragments {

    /**
     * All fourteen slots are Empty; a fragment built from it has no view and no lifecycle actions,
     * and withCreateView can derive a component that adds only a view.
     */
    public static final ScreenComponent screenComponent = ScreenComponent.create(
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance(),
            Either.Empty.instance()
    );

    public static final class Defaults {
    }

    /**
     * Immutable record of the callback slots; as a Lazy of itself it is always ready and call
     * returns the same instance.
     */
    public final static class ScreenComponent implements Lazy<ScreenComponent> {

        /**
         * Several slots share a type (saveState and activityCreated; start, resume and pause), so
         * swapping two of them in this argument list still compiles and silently moves the
         * callback.
         */
        public final static ScreenComponent create(
                final Lazy<Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>>> saveState,
                final Lazy<Either<Fn<Fragment, Fn<Integer, Fn<Integer, Fn<Either<Intent>, Fn<Unit, Short>>>>>>> activityResult,
                final Lazy<Either<Fn<Fragment, Fn<Context, Fn<Unit, Short>>>>> attachContext,
                final Lazy<Either<Fn<Fragment, Fn<Fragment, Fn<Unit, Short>>>>> childFragmentAttached,
                final Lazy<Either<Fn<Fragment, Fn<Configuration, Fn<Unit, Short>>>>> configurationChanged,
                final Lazy<Either<Fn<Fragment, Fn<MenuItem, Fn<Unit, Boolean>>>>> optionsItemSelected,
                final Lazy<Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>>> activityCreated,
                final Lazy<Either<Fn<Fragment, Fn<Integer, Fn<Boolean, Fn<Integer, Fn<Unit, Animation>>>>>>> createAnimation,
                final Lazy<Either<Fn<Fragment, Fn<ContextMenu, Fn<View, Fn<ContextMenu.ContextMenuInfo, Fn<Unit, Short>>>>>>> createContextMenu,
                final Lazy<Either<Fn<Fragment, Fn<Menu, Fn<MenuInflater, Fn<Unit, Short>>>>>> createOptionsMenu,
                final Lazy<Either<Fn<Fragment, Fn<LayoutInflater, Fn<ViewGroup, Fn<Either<Bundle>, Fn<Unit, View>>>>>>> createView,
                final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> start,
                final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> resume,
                final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> pause
        ) {
            return new ScreenComponent(
                    saveState,
                    activityResult,
                    attachContext,
                    childFragmentAttached,
                    configurationChanged,
                    optionsItemSelected,
                    activityCreated,
                    createAnimation,
                    createContextMenu,
                    createOptionsMenu,
                    createView,
                    start,
                    resume,
                    pause
            );
        }

        /**
         * Builds a new component from the thirteen other fields of the given one plus the new
         * createView; the given component is left unchanged. For example,
         * withCreateView(screenComponent, v) yields a component whose only non-Empty slot is v.
         */
        public final static ScreenComponent withCreateView(final ScreenComponent component, final Lazy<Either<Fn<Fragment, Fn<LayoutInflater, Fn<ViewGroup, Fn<Either<Bundle>, Fn<Unit, View>>>>>>> createView) {
            return create(
                    component.saveState,
                    component.activityResult,
                    component.attachContext,
                    component.childFragmentAttached,
                    component.configurationChanged,
                    component.optionsItemSelected,
                    component.activityCreated,
                    component.createAnimation,
                    component.createContextMenu,
                    component.createOptionsMenu,
                    createView,
                    component.start,
                    component.resume,
                    component.pause
            );
        }

        /**
         * Each slot is curried with the fragment first; callbacks taking a Bundle receive it as an
         * Either so a missing bundle is Empty rather than null.
         */
        public final Lazy<Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>>> saveState;
        public final Lazy<Either<Fn<Fragment, Fn<Integer, Fn<Integer, Fn<Either<Intent>, Fn<Unit, Short>>>>>>> activityResult;
        public final Lazy<Either<Fn<Fragment, Fn<Context, Fn<Unit, Short>>>>> attachContext;
        public final Lazy<Either<Fn<Fragment, Fn<Fragment, Fn<Unit, Short>>>>> childFragmentAttached;
        public final Lazy<Either<Fn<Fragment, Fn<Configuration, Fn<Unit, Short>>>>> configurationChanged;
        public final Lazy<Either<Fn<Fragment, Fn<MenuItem, Fn<Unit, Boolean>>>>> optionsItemSelected;
        public final Lazy<Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>>> activityCreated;
        public final Lazy<Either<Fn<Fragment, Fn<Integer, Fn<Boolean, Fn<Integer, Fn<Unit, Animation>>>>>>> createAnimation;
        public final Lazy<Either<Fn<Fragment, Fn<ContextMenu, Fn<View, Fn<ContextMenu.ContextMenuInfo, Fn<Unit, Short>>>>>>> createContextMenu;
        public final Lazy<Either<Fn<Fragment, Fn<Menu, Fn<MenuInflater, Fn<Unit, Short>>>>>> createOptionsMenu;
        public final Lazy<Either<Fn<Fragment, Fn<LayoutInflater, Fn<ViewGroup, Fn<Either<Bundle>, Fn<Unit, View>>>>>>> createView;
        public final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> start;
        public final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> resume;
        public final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> pause;

        private ScreenComponent(
                final Lazy<Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>>> saveState,
                final Lazy<Either<Fn<Fragment, Fn<Integer, Fn<Integer, Fn<Either<Intent>, Fn<Unit, Short>>>>>>> activityResult,
                final Lazy<Either<Fn<Fragment, Fn<Context, Fn<Unit, Short>>>>> attachContext,
                final Lazy<Either<Fn<Fragment, Fn<Fragment, Fn<Unit, Short>>>>> childFragmentAttached,
                final Lazy<Either<Fn<Fragment, Fn<Configuration, Fn<Unit, Short>>>>> configurationChanged,
                final Lazy<Either<Fn<Fragment, Fn<MenuItem, Fn<Unit, Boolean>>>>> optionsItemSelected,
                final Lazy<Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>>> activityCreated,
                final Lazy<Either<Fn<Fragment, Fn<Integer, Fn<Boolean, Fn<Integer, Fn<Unit, Animation>>>>>>> createAnimation,
                final Lazy<Either<Fn<Fragment, Fn<ContextMenu, Fn<View, Fn<ContextMenu.ContextMenuInfo, Fn<Unit, Short>>>>>>> createContextMenu,
                final Lazy<Either<Fn<Fragment, Fn<Menu, Fn<MenuInflater, Fn<Unit, Short>>>>>> createOptionsMenu,
                final Lazy<Either<Fn<Fragment, Fn<LayoutInflater, Fn<ViewGroup, Fn<Either<Bundle>, Fn<Unit, View>>>>>>> createView,
                final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> start,
                final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> resume,
                final Lazy<Either<Fn<Fragment, Fn<Unit, Short>>>> pause

        ) {
            // Every argument is stored through Lazies.lazy, so even fields copied by
            // withCreateView are wrapped again.
            this.saveState = Lazies.lazy(saveState);
            this.activityResult = Lazies.lazy(activityResult);
            this.attachContext = Lazies.lazy(attachContext);
            this.childFragmentAttached = Lazies.lazy(childFragmentAttached);
            this.configurationChanged = Lazies.lazy(configurationChanged);
            this.optionsItemSelected = Lazies.lazy(optionsItemSelected);
            this.activityCreated = Lazies.lazy(activityCreated);
            this.createAnimation = Lazies.lazy(createAnimation);
            this.createContextMenu = Lazies.lazy(createContextMenu);
            this.createOptionsMenu = Lazies.lazy(createOptionsMenu);
            this.createView = Lazies.lazy(createView);
            this.start = Lazies.lazy(start);
            this.resume = Lazies.lazy(resume);
            this.pause = Lazies.lazy(pause);
        }

        @Override
        public final boolean isReady() {
            return true;
        }

        @Override
        public ScreenComponent call() {
            return this;
        }

        @Override
        public final Lazies<ScreenComponent> step() {
            return null;
        }

        /**
         * Each accessor forces its slot when called; ScreenFragment calls them once per lifecycle
         * event.
         */
        public final static Either<Fn<Fragment, Fn<LayoutInflater, Fn<ViewGroup, Fn<Either<Bundle>, Fn<Unit, View>>>>>> getCreateView(final ScreenComponent component) {
            return component.createView.call();
        }

        /**
         * Despite the name, this reads the activityCreated slot.
         */
        public final static Either<Fn<Fragment, Fn<Either<Bundle>, Fn<Unit, Short>>>> onCreate(final ScreenComponent component) {
            return component.activityCreated.call();
        }

        public final static Either<Fn<Fragment, Fn<Unit, Short>>> getStart(final ScreenComponent component) {
            return component.start.call();
        }

        public final static Either<Fn<Fragment, Fn<Unit, Short>>> getResume(final ScreenComponent component) {
            return component.resume.call();
        }

        public final static Either<Fn<Fragment, Fn<Unit, Short>>> getPause(final ScreenComponent component) {
            return component.pause.call();
        }
    }

    /**
     * The component is set on the field after construction and is not placed in the fragment's
     * arguments Bundle.
     */
    public static final Fragment createFragment(final ScreenComponent component) {
        final ScreenFragment fragment = new ScreenFragment();
        fragment.component = component;
        return fragment;
    }

    /**
     * Each apply creates a new fragment; all of them share the one component.
     */
    public static final Fn<Unit, Fragment> fragmentFactory(final ScreenComponent component) {
        return new FnBase<Unit, Fragment>() {
            @Override
            public final Lazy<Fragment> apply(final Lazy<Unit> a) {
                return Lazies.now(createFragment(component));
            }
        };
    }

    public static final class ScreenFragment extends Fragment {

        /**
         * Must be set before any lifecycle call; with null, the accessor dereference in each
         * forwarded method throws NullPointerException.
         */
        ScreenComponent component = null;

        /**
         * The callback is applied to the fragment, the inflater, the container and then the saved
         * state; a null savedInstanceState is passed as Either.Empty, a non-null one as
         * Either.Present holding the bundle.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Either.Present present = ScreenComponent.getCreateView(component).present();
            // With no createView callback the fragment returns null and so has no view.
            if (present == null) {
                return null;
            }
            // applies the callback to the fragment and each argument in turn, then runs the resulting action
            return (View) Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) Coerce.toFn(((Fn) Coerce.toFn(((Fn) Coerce.toFn(((Fn) present.lazy.call())
                    .apply(Lazies.now(this)).call())).apply(Lazies.now(inflater)).call())).apply(Lazies.now(container)).call()))
                    .apply(Lazies.now(savedInstanceState == null ? Either.Empty.instance() : Either.Present.of(Lazies.now(savedInstanceState)))).call()))).call();
        }

        @Override
        public void onSaveInstanceState(final Bundle outState) {
            super.onSaveInstanceState(outState);
        }

        @Override
        public void onStart() {
            // The base class runs first, so the callback sees a fragment that has already started.
            super.onStart();
            Either.Present present = ScreenComponent.getStart(component).present();
            if (present == null) {
                return;
            }
            // The callback is applied to this fragment, its Unit action is run, and the Short
            // result is discarded.
            Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) present.lazy.call()).apply(Lazies.now(this)).call()))).call();
        }

        @Override
        public void onResume() {
            // The base onResume runs before the resume callback, matching onStart.
            super.onResume();
            Either.Present present = ScreenComponent.getResume(component).present();
            if (present == null) {
                return;
            }
            // Applied to this fragment and run; the result is ignored.
            Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) present.lazy.call()).apply(Lazies.now(this)).call()))).call();
        }

        @Override
        public void onPause() {
            // The base onPause runs before the pause callback is consulted.
            super.onPause();
            Either.Present present = ScreenComponent.getPause(component).present();
            if (present == null) {
                return;
            }
            // As in onStart and onResume, the fragment is the only argument and the result is
            // discarded.
            Effects.Combinators.runFn(((Fn) Coerce.toFn(((Fn) present.lazy.call()).apply(Lazies.now(this)).call()))).call();
        }
    }
}
