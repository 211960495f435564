/*
 * Builds the code editor screen and wires its compile button to the compile-and-run pipeline.
 * createScreen produces a fragment factory whose view creator calls inflateEditor. inflateEditor
 * inflates the layouts, finds the line-numbered editor and binds a click on the compile button
 * that starts compileAndRun with the shared String queue, the pager and the host activity.
 * showCompileErrorDialog is the error path used by ErrorPrefixStep, and compileAndRun builds a
 * CompileAndRunFn. Side effects here are Effect.Fn values that are applied to a world argument and
 * run when their Lazy results are forced.
 */
package io.github.ralvomex.tryfrege;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.BlockingQueue;

import me.mgottein.LineNumberEditText;

import app.exec.ExecutorSupport;
import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Effect;
import app.ui.ClickActions;
import app.ui.ViewActions;
import app.ui.fragments.ScreenFragments;
import app.ui.rx.ViewToLineNumberEditText;

public final class EditorScreenFactory {

  /**
   * Returns a fragment factory whose create-view function is curried over fragment, inflater,
   * container and saved state, in that order. Only the inflater and the container reach
   * inflateEditor; the fragment and the saved state fill the signature but do not affect the view.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, Fragment> createScreen(
     final app.lazy.Lazy<BlockingQueue<String>> queue,
     final app.lazy.Lazy<ViewPager> pager,
     final app.lazy.Lazy<android.app.Activity> host) {

    return ScreenFragments.fragmentFactory(
       ScreenFragments.ScreenComponent.withCreateView(
          ScreenFragments.screenComponent,
          Effects.Either.Present.of(
             new app.lazy.Effect.Fn.FnBase<Fragment, app.lazy.Effect.Fn<LayoutInflater, app.lazy.Effect.Fn<ViewGroup, app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>>>() {
               @Override
               public final app.lazy.Lazy<app.lazy.Effect.Fn<LayoutInflater, app.lazy.Effect.Fn<ViewGroup, app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>>> apply(app.lazy.Lazy<Fragment> fragment) {
                 return new app.lazy.Effect.Fn.FnBase<LayoutInflater, app.lazy.Effect.Fn<ViewGroup, app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>>() {
                   @Override
                   public final app.lazy.Lazy<app.lazy.Effect.Fn<ViewGroup, app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>> apply(final app.lazy.Lazy<LayoutInflater> inflater) {
                     return new app.lazy.Effect.Fn.FnBase<ViewGroup, app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>>() {
                       @Override
                       public final app.lazy.Lazy<app.lazy.Effect.Fn<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>> apply(final app.lazy.Lazy<ViewGroup> container) {
                         return new app.lazy.Effect.Fn.FnBase<Effects.Either<Bundle>, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                           @Override
                           public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>> apply(app.lazy.Lazy<Effects.Either<Bundle>> savedState) {
                             // The inflater and the container are forced only when this thunk is
                             // evaluated, and the result is the view-building action rather than
                             // the view itself.
                             return app.lazy.Lazies.lazy(
                                new app.lazy.Lazy.LazyThunk() {
                                  @Override
                                  public final Object call() {
                                    return inflateEditor(
                                       queue,
                                       pager,
                                       host,
                                       inflater.call(),
                                       container.call());
                                  }
                                });
                           }
                         };
                       }
                     };
                   }
                 };
               }
             })));
  }

  /**
   * Builds the action that inflates the editor layout into container, finds the code editor, binds
   * the compile button and yields the inflated view. Nothing is inflated until the returned Fn is
   * applied to a world; inflateEditorView is only prepared here.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, View> inflateEditor(
     final app.lazy.Lazy<BlockingQueue<String>> queue,
     final app.lazy.Lazy<ViewPager> pager,
     final app.lazy.Lazy<android.app.Activity> host,
     final LayoutInflater inflater,
     final ViewGroup container) {

    final app.lazy.Effect.Fn inflateEditorView = ViewActions.Inflater
       .inflateView(inflater, R.layout.fragment_editor, container);

    return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, View>() {
      @Override
      public final app.lazy.Lazy<View> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        final View view = (View) inflateEditorView.apply(world).call();
        // The console layout is inflated with the same inflater and container, but its returned
        // view is not used further here.
        ViewActions.Inflater.inflateView(inflater, R.layout.fragment_console, container).apply(world).call();
        // Looks up R.id.code_editor in the inflated view and converts the found View to a
        // LineNumberEditText through ViewToLineNumberEditText; flatMap chains them so the lookup
        // runs before the conversion.
        final LineNumberEditText text = Effects.Combinators
           .flatMap(
              new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                @Override
                public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>> apply(final app.lazy.Lazy<Integer> id) {
                  return app.lazy.Lazies.lazy(
                     new app.lazy.Lazy.LazyThunk() {
                       @Override
                       public final Object call() {
                         return ClickActions.ViewFinder.findView(view, id.call());
                       }
                     });
                }
              }.apply(app.lazy.Lazies.now(R.id.code_editor)).call(),
              new ViewToLineNumberEditText())
           .apply(world).call();

        // On each click this builds a new compileAndRun action. The queue is read when that action
        // is built, and the editor is passed as an already evaluated Lazy, so each run reads the
        // same widget.
        app.lazy.Effect.Fn<View, app.lazy.Effect.Fn<app.types.Types.Unit, Short>> onCompileClick = new app.lazy.Effect.Fn.FnBase<View, app.lazy.Effect.Fn<app.types.Types.Unit, Short>>() {
          @Override
          public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, Short>> apply(app.lazy.Lazy<View> clicked) {
            return app.lazy.Lazies.lazy(
               new app.lazy.Lazy.LazyThunk() {
                 @Override
                 public final Object call() {
                   return EditorScreenFactory.compileAndRun(
                      (BlockingQueue) queue.call(),
                      pager,
                      host,
                      app.lazy.Lazies.now(text));
                 }
               });
          }
        };

        // Setup click callback in the fab button.
        app.lazy.Effect.Fn clickSetup = ClickActions
           .bindClick(
              ClickActions.ViewFinder.findView(view, R.id.compile_fab).apply(world).call(),
              onCompileClick);

        ((Short) clickSetup.apply(world).call()).shortValue();
        // The view is lifted into the reader monad and returned deferred, after the click binding
        // above has already been applied to the same world.
        final app.lazy.Effect.Fn viewFn = FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now(view));

        return app.lazy.Lazies.defer(
           new app.lazy.Lazy.LazyThunk() {
             @Override
             public final Object call() {
               return viewFn.apply(world);
             }
           });
      }
    };
  }

  /**
   * Builds an action that shows an AlertDialog titled Error, with messageText as its body, on the
   * given activity. The title is set as soon as the returned Fn is applied. Setting the message
   * and showing the dialog are deferred into showStep, which sets the message before DialogShow
   * runs.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, Short> showCompileErrorDialog(
     final android.app.Activity context,
     final app.lazy.Lazy<String> messageText) {

    final app.lazy.Effect.Fn builderStep = new DialogBuilderNew(context);

    return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
      @Override
      public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
        final AlertDialog dialog =
           new DialogCreate((AlertDialog.Builder) builderStep.apply(world).call()).apply(world).call();

        String message = messageText.call();

        // The message step is only built here; it runs inside showStep, so the text is set right
        // before the dialog is shown.
        final app.lazy.Effect.Fn errorMessageStep = new DialogSetMessage(dialog, message);
        new DialogSetTitle(dialog, "Error").apply(world).call().shortValue();
        final app.lazy.Effect.Fn showStep = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
          @Override
          public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> innerWorld) {
            ((Short) errorMessageStep.apply(innerWorld).call()).shortValue();
            final app.lazy.Effect.Fn dialogShow =
               (app.lazy.Effect.Fn) app.lazy.Lazies.lazy(
                  new app.lazy.Lazy.LazyThunk() {
                    @Override public final Object call() {
                      return new DialogShow(dialog);
                    }
                  }).call();

            return app.lazy.Lazies.defer(
               new app.lazy.Lazy.LazyThunk() {
                 @Override public final Object call() {
                   return dialogShow.apply(innerWorld);
                 }
               });
          }
        };

        return app.lazy.Lazies.defer(
           new app.lazy.Lazy.LazyThunk() {
             @Override public final Object call() {
               return showStep.apply(world);
             }
           });
      }
    };
  }

  /**
   * Prepares a take from the shared queue and bundles it with the queue, editor, host and pager
   * into a CompileAndRunFn, which performs the take first when it is applied.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, Short> compileAndRun(
     final BlockingQueue<String> queue,
     final app.lazy.Lazy<ViewPager> pager,
     final app.lazy.Lazy<android.app.Activity> host,
     final app.lazy.Lazy<LineNumberEditText> editor) {

    final app.lazy.Effect.Fn takeAction = ExecutorSupport.QueueOps.takeFrom(queue);

    return new CompileAndRunFn(takeAction, queue, editor, host, pager);
  }
}
