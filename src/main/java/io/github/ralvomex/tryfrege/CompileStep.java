package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.free.FreeMonads;
import app.lazy.Effect;
import app.lazy.Lazy;

/**
 * Reads the interpreter state and the editor text. It evaluates the text against that state in a
 * separate step that posts into a second queue. Then it lets ErrorPrefixStep read the outcome.
 */
final class CompileStep extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
  final CompileAndRunFn outer;
  final a.e.b_2.a_2 readState;

  CompileStep(CompileAndRunFn outer, a.e.b_2.a_2 readState) {
    this.outer = outer;
    this.readState = readState;
  }

  @Override public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {

    String content = (String) readState.a(world).call();

    a.e.b_2.a_2<CharSequence, String> toString = new ToStringStep(this);

    // Read the editor text as a String.
    a.e.c then =
       ((a.e.b_2.a_2) ((FreeMonads) null)
          .mapLazy(
             ((FreeMonads.ReaderMonadInstance) null).getInstance(),
             (Effect.Fn) toString,
             ((a.e.d) null)
                .b(
                   new CompileStepSource(this))
          )).a(world);

    final String contentBuffer = (String) then.call();

    BlockingQueue queue =
       (BlockingQueue) ((a.e.b_2.a_2) ((ExecutorSupport.QueueOps) null)
          .newQueue().call()).a(world).call();

    // Bound to the second queue, the one ReadInputStep posts the evaluation result into, not the
    // shared queue.
    final a.e.b_2.a_2 takeResult = ((ExecutorSupport.QueueOps) null).takeFrom(queue);

    final a.e.b_2.a_2 evaluate =
       FregeEvalClient.evalRemote(contentBuffer, ((a.e.d) null).a(content));

    // Post the compile result.
    ((Short) ((ExecutorSupport) null)
       .wrapExecutor((Lazy) new ReadInputStep(this, evaluate, queue)).a(world).call()).shortValue();

    final a.e.b_2.a_2 then1 = new ErrorPrefixStep(this, takeResult);

    return ((a.e.d) null).c(
       new FinishThunk(this, then1, world));

  }
}
