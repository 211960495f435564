package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.lazy.Lazy;

/**
 * One compile-and-run pass. It runs takeAction on the shared queue and posts the initial
 * interpreter state in a separate step. It then hands off to CompileStep, which reads that state
 * back from the same queue.
 */
final class CompileAndRunFn extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
  final a.e.b_2.a_2 takeAction;
  final BlockingQueue queue;
  final a.e.c editor;
  final a.e.c host;
  final a.e.c pager;

  CompileAndRunFn(a.e.b_2.a_2 takeAction, BlockingQueue queue, a.e.c editor, a.e.c host, a.e.c pager) {
    this.takeAction = takeAction;
    this.queue = queue;
    this.editor = editor;
    this.host = host;
    this.pager = pager;
  }

  @Override public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {

    // Must stay first: it acts on the queue before this pass posts the interpreter state to it.
    takeAction.a(world).call();

    // Only built here. It runs inside CompileStep, after the state has been posted.
    final a.e.b_2.a_2 readState = IoActions.fromQueue(queue);

    final a.e.b_2.a_2 stateAction = FregeEvalClient.evalAction.call();

    // Run the state action on its own and put its result into the queue.
    ((Short) ((ExecutorSupport) null).wrapExecutor(
       (Lazy) new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
         @Override
         public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> forkedWorld) {
           String content = (String) stateAction.a(forkedWorld).call();
           final a.e.b_2.a_2 then = ((ExecutorSupport.QueueOps) null).putInto(CompileAndRunFn.this.queue, content);
           return ((a.e.d) null).c(
              new a.e.c.a_2() {
                @Override
                public final Object call() {
                  return then.a(forkedWorld);
                }
              });
         }
       }).a(world).call()).shortValue();

    final a.e.b_2.a_2 step2 = new CompileStep(this, readState);

    return ((a.e.d) null).c(
       new a.e.c.a_2() {
         @Override
         public final Object call() {
           return step2.a(world);
         }
       });
  }
}
