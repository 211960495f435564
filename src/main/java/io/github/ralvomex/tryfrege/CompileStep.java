/*
 * Second stage of a compile: it reads the state string from the shared queue and the editor text,
 * then passes both to FregeEvalClient.evalRemote. The remote evaluation runs through
 * ExecutorSupport.wrapExecutor and posts its answer to a fresh queue made here. ErrorPrefixStep
 * then takes the answer from that queue and chooses between the error dialog and the first page.
 */
package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.free.FreeMonads;
import app.lazy.Effect;
import app.lazy.Lazy;

final class CompileStep extends app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short> {
  final CompileAndRunFn outer;
  final app.lazy.Effect.Fn readState;

  CompileStep(CompileAndRunFn outer, app.lazy.Effect.Fn readState) {
    this.outer = outer;
    this.readState = readState;
  }

  @Override public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {

    String content = (String) readState.apply(world).call();

    app.lazy.Effect.Fn<CharSequence, String> toString = new ToStringStep(this);

    // Read the editor text as a String.
    app.lazy.Lazy then =
       ((app.lazy.Effect.Fn) FreeMonads
          .mapLazy(
             FreeMonads.ReaderMonadInstance.getInstance(),
             (Effect.Fn) toString,
             app.lazy.Lazies
                .lazy(
                   new CompileStepSource(this))
          )).apply(world);

    final String contentBuffer = (String) then.call();

    // A new queue for each run keeps the compile result apart from the shared queue that carries
    // the state string.
    BlockingQueue queue =
       (BlockingQueue) ExecutorSupport.QueueOps
          .newQueue().call().apply(world).call();

    final app.lazy.Effect.Fn takeResult = ExecutorSupport.QueueOps.takeFrom(queue);

    final app.lazy.Effect.Fn evaluate =
       FregeEvalClient.evalRemote(contentBuffer, app.lazy.Lazies.now(content));

    // Post the compile result.
    ExecutorSupport
       .wrapExecutor(new ReadInputStep(this, evaluate, queue)).apply(world).call().shortValue();

    final app.lazy.Effect.Fn showResult = new ErrorPrefixStep(this, takeResult);

    return app.lazy.Lazies.defer(
       new FinishThunk(this, showResult, world));

  }
}
