package io.github.ralvomex.tryfrege;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;

/**
 * Runs the evaluation and posts its String result into the queue given at construction.
 * ErrorPrefixStep later reads that queue through takeResult.
 */
final class ReadInputStep extends a.e.b_2.a_2.a_3<a.f.c.a_2, Short> {
  final CompileStep owner;
  final a.e.b_2.a_2 evaluate;
  final BlockingQueue queue;

  ReadInputStep(CompileStep owner, a.e.b_2.a_2 evaluate, BlockingQueue queue) {
    this.owner = owner;
    this.evaluate = evaluate;
    this.queue = queue;
  }

  @Override public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {

    String content = (String) evaluate.a(world).call();

    final a.e.b_2.a_2 a2 =
       ((ExecutorSupport.QueueOps) null).putInto(queue, content);

    return ((a.e.d) null).c(
       new ReadInputThunk(this, a2, world));
  }
}
