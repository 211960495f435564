/*
 * Runs the remote evaluation built by CompileStep, casts its result to String and returns a
 * deferred put of that string into the per-run queue, where ErrorPrefixStep takes it. CompileStep
 * runs this step through ExecutorSupport.wrapExecutor.
 */
package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;

final class ReadInputStep extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final CompileStep owner;
  final app.lazy.Effect.Fn evaluate;
  final BlockingQueue queue;

  ReadInputStep(CompileStep owner, app.lazy.Effect.Fn evaluate, BlockingQueue queue) {
    this.owner = owner;
    this.evaluate = evaluate;
    this.queue = queue;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {

    String content = (String) evaluate.apply(world).call();

    final app.lazy.Effect.Fn putResult =
       ExecutorSupport.QueueOps.putInto(queue, content);

    return app.lazy.Lazies.defer(
       new ReadInputThunk(this, putResult, world));
  }
}
