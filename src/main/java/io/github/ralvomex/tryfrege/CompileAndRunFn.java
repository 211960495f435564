/*
 * Runs one compile-and-run cycle when the compile button fires. It first takes a value from the
 * shared queue. It then hands the action from FregeEvalClient.evalAction to
 * ExecutorSupport.wrapExecutor, whose task puts that action's String result back into the same
 * queue. A CompileStep built with a reader over that queue is returned deferred, so the rest of
 * the work runs only when the caller forces the result.
 */
package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.lazy.Lazy;

final class CompileAndRunFn extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final app.lazy.Effect.Fn takeAction;
  final BlockingQueue queue;
  final app.lazy.Lazy editor;
  final app.lazy.Lazy host;
  final app.lazy.Lazy pager;

  CompileAndRunFn(app.lazy.Effect.Fn takeAction, BlockingQueue queue, app.lazy.Lazy editor, app.lazy.Lazy host, app.lazy.Lazy pager) {
    this.takeAction = takeAction;
    this.queue = queue;
    this.editor = editor;
    this.host = host;
    this.pager = pager;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {

    // The taken value is not kept; the call is made for its effect on the queue, before the forked
    // task below puts anything new into it.
    takeAction.apply(world).call();

    final app.lazy.Effect.Fn readState = IoActions.fromQueue(queue);

    final app.lazy.Effect.Fn stateAction = FregeEvalClient.evalAction.call();

    // Run the state action on its own and put its result into the queue.
    ExecutorSupport.wrapExecutor(
       new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
         @Override
         public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> forkedWorld) {
           String content = (String) stateAction.apply(forkedWorld).call();
           final app.lazy.Effect.Fn then = ExecutorSupport.QueueOps.putInto(CompileAndRunFn.this.queue, content);
           return app.lazy.Lazies.defer(
              new app.lazy.Lazy.LazyThunk() {
                @Override
                public final Object call() {
                  return then.apply(forkedWorld);
                }
              });
         }
       }).apply(world).call().shortValue();

    // CompileStep reaches editor, host and pager back through this object as its outer field.
    final app.lazy.Effect.Fn compileStep = new CompileStep(this, readState);

    return app.lazy.Lazies.defer(
       new app.lazy.Lazy.LazyThunk() {
         @Override
         public final Object call() {
           return compileStep.apply(world);
         }
       });
  }
}
