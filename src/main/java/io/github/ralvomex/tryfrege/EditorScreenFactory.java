package io.github.ralvomex.tryfrege;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.b.h;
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

/**
 * Builds the editor screen and the compile-and-run flow behind its compile button. Most methods
 * here return a step whose effects run when it is applied to a world value.
 */
public final class EditorScreenFactory {

  /**
   * Each nested step takes one argument in turn: fragment, inflater, container, saved state, then
   * the world. inflateEditor is called only when the innermost call() runs. So inflater and
   * container are read at that point, not when the screen is built.
   */
  public static final a.e.b_2.a_2<a.f.c.a_2, h> createScreen(
     final a.e.c<BlockingQueue<String>> queue,
     final a.e.c<ViewPager> pager,
     final a.e.c<b.c.b.a.c> host) {

    return (a.e.b_2.a_2) ((ScreenFragments) null).fragmentFactory(
       ((ScreenFragments.ScreenComponent) null).withCreateView(
          ((ScreenFragments) null).screenComponent,
          ((Effects.Either.Present) null).of(
             new a.e.b_2.a_2.a_3<h, a.e.b_2.a_2<LayoutInflater, a.e.b_2.a_2<ViewGroup, a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>>>() {
               @Override
               public final a.e.c<a.e.b_2.a_2<LayoutInflater, a.e.b_2.a_2<ViewGroup, a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>>> a(a.e.c<h> fragment) {
                 return new a.e.b_2.a_2.a_3<LayoutInflater, a.e.b_2.a_2<ViewGroup, a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>>() {
                   @Override
                   public final a.e.c<a.e.b_2.a_2<ViewGroup, a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>> a(final a.e.c<LayoutInflater> inflater) {
                     return new a.e.b_2.a_2.a_3<ViewGroup, a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>>() {
                       @Override
                       public final a.e.c<a.e.b_2.a_2<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>> a(final a.e.c<ViewGroup> container) {
                         return new a.e.b_2.a_2.a_3<Effects.Either<Bundle>, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                           @Override
                           public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>> a(a.e.c<Effects.Either<Bundle>> savedState) {
                             return ((a.e.d) null).b(
                                new a.e.c.a_2() {
                                  @Override
                                  public final Object call() {
                                    return inflateEditor(
                                       queue,
                                       pager,
                                       host,
                                       (LayoutInflater) inflater.call(),
                                       (ViewGroup) container.call());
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
   * Returns a step that, given the world, inflates the editor and console layouts into container,
   * finds code_editor and wires the compile button. The editor layout must be inflated before the
   * lookups, since both take that view as their root.
   */
  public static final a.e.b_2.a_2<a.f.c.a_2, View> inflateEditor(
     final a.e.c<BlockingQueue<String>> queue,
     final a.e.c<ViewPager> pager,
     final a.e.c<b.c.b.a.c> host,
     final LayoutInflater inflater,
     final ViewGroup container) {

    final a.e.b_2.a_2 inflateEditorView = ((ViewActions.Inflater) null)
       .inflateView(inflater, R.layout.fragment_editor, container);

    return new a.e.b_2.a_2.a_3<a.f.c.a_2, View>() {
      @Override
      public final a.e.c<View> a(final a.e.c<a.f.c.a_2> world) {
        final View view = (View) inflateEditorView.a(world).call();
        ((a.e.b_2.a_2) ((ViewActions.Inflater) null).inflateView(inflater, R.layout.fragment_console, container)).a(world).call();
        final LineNumberEditText text = (LineNumberEditText) ((Effects.Combinators) null)
           .flatMap(
              (Effect.Fn) new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                @Override
                public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>> a(final a.e.c<Integer> id) {
                  return ((a.e.d) null).b(
                     new a.e.c.a_2() {
                       @Override
                       public final Object call() {
                         return ((ClickActions.ViewFinder) null).findView(view, (Integer) id.call());
                       }
                     });
                }
              }.a(((a.e.d) null).a(R.id.code_editor)).call(),
              new ViewToLineNumberEditText())
           .a(world).call();

        // The clicked view is not read. Each click fetches the queue through queue.call() and
        // passes the editor itself rather than its text. The code is therefore read when the
        // compile runs, and a click compiles whatever is typed at that moment.
        a.e.b_2.a_2<View, a.e.b_2.a_2<a.f.c.a_2, Short>> onCompileClick = new a.e.b_2.a_2.a_3<View, a.e.b_2.a_2<a.f.c.a_2, Short>>() {
          @Override
          public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, Short>> a(a.e.c<View> clicked) {
            return ((a.e.d) null).b(
               new a.e.c.a_2() {
                 @Override
                 public final Object call() {
                   return EditorScreenFactory.compileAndRun(
                      (BlockingQueue) queue.call(),
                      pager,
                      host,
                      ((a.e.d) null).a(text));
                 }
               });
          }
        };

        // Setup click callback in the fab button.
        a.e.b_2.a_2 clickSetup = ((ClickActions) null)
           .bindClick(
              (View) ((a.e.b_2.a_2) ((ClickActions.ViewFinder) null).findView(view, R.id.compile_fab)).a(world).call(),
              (Effect.Fn) onCompileClick);

        ((Short) clickSetup.a(world).call()).shortValue();
        // The editor view is what the step finally yields, after the click handler is attached.
        final a.e.b_2.a_2 viewFn = ((FreeMonads.ReaderMonadInstance) null).lift(((a.e.d) null).a(view));

        return ((a.e.d) null).c(
           new a.e.c.a_2() {
             @Override
             public final Object call() {
               return viewFn.a(world);
             }
           });
      }
    };
  }

  /**
   * Returns a step that builds an AlertDialog for the host context, titles it "Error", sets the
   * message and then shows it. messageText is read only after the dialog exists.
   */
  public static final a.e.b_2.a_2<a.f.c.a_2, Short> showCompileErrorDialog(
     final b.c.b.a.c context,
     final a.e.c<String> messageText) {

    final a.e.b_2.a_2 builderStep = new DialogBuilders$2(context);

    return new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
      @Override
      public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
        final AlertDialog dialog =
           (AlertDialog) ((a.e.b_2.a_2) new DialogBuilders$1((AlertDialog.Builder) builderStep.a(world).call())).a(world).call();

        String message = (String) messageText.call();

        // The message step is built here but runs only inside showStep. The title is therefore
        // applied before the message.
        final a.e.b_2.a_2 errorMessageStep = new DialogActions$2(dialog, message);
        ((Short) ((a.e.b_2.a_2) new DialogActions$3(dialog, "Error")).a(world).call()).shortValue();
        // Sets the message first and then shows the dialog, reusing the same dialog instance.
        final a.e.b_2.a_2 showStep = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
          @Override
          public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> innerWorld) {
            ((Short) errorMessageStep.a(innerWorld).call()).shortValue();
            final a.e.b_2.a_2 dialogShow =
               (a.e.b_2.a_2) ((a.e.d) null).b(
                  new a.e.c.a_2() {
                    @Override public final Object call() {
                      return new DialogActions$1(dialog);
                    }
                  }).call();

            return ((a.e.d) null).c(
               new a.e.c.a_2() {
                 @Override public final Object call() {
                   return dialogShow.a(innerWorld);
                 }
               });
          }
        };

        return ((a.e.d) null).c(
           new a.e.c.a_2() {
             @Override public final Object call() {
               return showStep.a(world);
             }
           });
      }
    };
  }

  /**
   * takeAction is bound to the queue here, and CompileAndRunFn runs it before any other compile
   * work.
   */
  public static final a.e.b_2.a_2<a.f.c.a_2, Short> compileAndRun(
     final BlockingQueue<String> queue,
     final a.e.c<ViewPager> pager,
     final a.e.c<b.c.b.a.c> host,
     final a.e.c<LineNumberEditText> editor) {

    final a.e.b_2.a_2 takeAction = ((ExecutorSupport.QueueOps) null).takeFrom(queue);

    return new CompileAndRunFn(takeAction, queue, editor, host, pager);
  }
}
