package io.github.ralvomex.tryfrege;

import android.os.Bundle;
import android.support.v4.b.h;
import android.support.v4.b.m;
import android.support.v4.b.q;
import android.support.v4.view.ViewPager;
import android.view.View;

import b.c.a.b.a_2$b_2$2;
import b.c.b.a.a_2$a_3$1;
import b.c.b.a.a_2$a_3$2;
import b.c.b.a.a_2$a_3$3;
import b.c.b.a.b_2$a_2$1;
import b.c.b.a.b_2$a_2$2;
import b.c.b.a.b_2$a_2$3;
import b.c.b.a.b_2$a_2$4;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Effect;
import app.lazy.Lazy;
import app.ui.fragments.PagerFactory;
import app.ui.fragments.ScreenFragments;

public final class MainActivity extends b.c.b.a.c {
  public static final a.e.b_2.a_2<a.f.c.a_2, h> getPagerItem(final a.e.c<BlockingQueue<String>> queue, final a.e.c<ViewPager> pager, final a.e.c<b.c.b.a.c> activity, int position) {
    if (position == 0) {
      // The console factory is built once per getPagerItem call and reused each time the returned
      // action runs.
      final a.e.b_2.a_2 factory = ScreenFragments.fragmentFactory(ScreenFragments.ScreenComponent.withCreateView(ScreenFragments.screenComponent, Effects.Either.Present.of(new ConsoleFragmentFactory(queue))));
      return new a.e.b_2.a_2.a_3<a.f.c.a_2, h>() {
        @Override
        public final a.e.c<h> a(final a.e.c<a.f.c.a_2> input) {
          // The fragment is produced when the action runs, not when getPagerItem returns.
          final a.e.b_2.a_2 fragmentFn = FreeMonads.ReaderMonadInstance.lift(a.e.d.a((h) factory.a(input).call()));
          return a.e.d.c(new a.e.c.a_2() {
            @Override
            public final Object call() {
              return fragmentFn.a(input);
            }
          });
        }
      };
    }
    if (1 == position) {
      // The editor screen receives the pager and the activity as well as the queue. The console
      // factory receives only the queue.
      final a.e.b_2.a_2 editorScreen = EditorScreenFactory.createScreen(queue, pager, activity);
      return new a.e.b_2.a_2.a_3<a.f.c.a_2, h>() {
        @Override
        public final a.e.c<h> a(final a.e.c<a.f.c.a_2> input) {
          final a.e.b_2.a_2 fragmentFn = FreeMonads.ReaderMonadInstance.lift(a.e.d.a((h) editorScreen.a(input).call()));
          return a.e.d.c(new a.e.c.a_2() {
            @Override
            public final Object call() {
              return fragmentFn.a(input);
            }
          });
        }
      };
    }
    // Only positions 0 and 1 exist, so any other position throws instead of returning an empty
    // page.
    throw new a.f.b_2("getItem", 51, position);
  }

  public static final a.e.b_2.a_2<a.f.c.a_2, q> createPagerAdapter(m fragmentManager, final a.e.c<BlockingQueue<String>> queue, final a.e.c<ViewPager> pager, final a.e.c<b.c.b.a.c> activity) {
    return (a.e.b_2.a_2) PagerFactory.adapterFactory(PagerFactory.PagerComponent.create(Effects.Either.Present.of(new a.e.b_2.a_2.a_3<q, a.e.b_2.a_2<Integer, a.e.b_2.a_2<a.f.c.a_2, h>>>() {
      @Override
      public final a.e.c<a.e.b_2.a_2<Integer, a.e.b_2.a_2<a.f.c.a_2, h>>> a(final a.e.c<q> io) {
        return new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, h>>() {
          @Override
          public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, h>> a(final a.e.c<Integer> position) {
            return a.e.d.b(new a.e.c.a_2() {
              @Override
              public final Object call() {
                // The position is forced only here, when the adapter asks for an item.
                return MainActivity.getPagerItem(queue, pager, activity, ((Integer) position.call()).intValue());
              }
            });
          }
        };
      }
    }),
    Effects.Either.Present.of(new a.e.b_2.a_2.a_3<q, a.e.b_2.a_2<a.f.c.a_2, Integer>>() {
     @Override
     public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, Integer>> a(a.e.c<q> io) {
      return a.e.d.b(new a.e.c.a_2() {
        @Override
        public final Object call() {
          // The count is fixed at 2 and must match the positions that getPagerItem and
          // getPageTitle accept. Both throw for any position other than 0 or 1.
          return FreeMonads.ReaderMonadInstance.lift(a.e.d.a(2));
        }
      });
    }
    }),
    Effects.Either.Present.of(new a.e.b_2.a_2.a_3<q, a.e.b_2.a_2<Integer, a.e.b_2.a_2<a.f.c.a_2, CharSequence>>>() {
     @Override
     public final a.e.c<a.e.b_2.a_2<Integer, a.e.b_2.a_2<a.f.c.a_2, CharSequence>>> a(final a.e.c<q> io) {
      return new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, CharSequence>>() {
        @Override
        public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, CharSequence>> a(final a.e.c<Integer> position) {
          return a.e.d.b(new a.e.c.a_2() {
            @Override
            public final Object call() {
              return MainActivity.getPageTitle(((Integer) position.call()).intValue());
            }
          });
        }
      };
    }
    })), fragmentManager);
  }

  public static final a.e.b_2.a_2<a.f.c.a_2, CharSequence> getPageTitle(final int position) {
    final a.e.c.a_2<CharSequence> title;
    if (position == 0) {
      title = new a.e.c.a_2() {
        @Override
        public final Object call() {
          return "Console";
        }
      };
    } else if (1 == position) {
      title = new a.e.c.a_2() {
        @Override
        public final Object call() {
          return "Editor";
        }
      };
    } else {
      // This mirrors the item lookup: titles exist only for positions 0 and 1.
      throw new a.f.b_2("getPageTitle", 57, position);
    }

    return FreeMonads.ReaderMonadInstance.lift(a.e.d.b(title));
  }

  // Android's start: the static onCreate below is an action, and nothing in it runs until it is
  // forced here.
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Effects.Combinators.runFn((Effect.Fn) onCreate(this, Effects.of(savedInstanceState))).call();
  }

  // Each action runs its first step, then defers the remaining steps to the next action.
  public static final a.e.b_2.a_2<a.f.c.a_2, Short> onCreate(final b.c.b.a.c activity, a.e.c<Effects.Either<Bundle>> bundle) {
    // Only the action is fetched here. The queue itself is created later, inside start, each time
    // that action runs.
    final a.e.b_2.a_2 queueFn = (a.e.b_2.a_2) ExecutorSupport.QueueOps.newQueue().call();
    final a.e.b_2.a_2 initActivity = new b_2$a_2$4(activity);

    return new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
      @Override
      public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> lazyIn) {
        ((Short) initActivity.a(lazyIn).call()).shortValue();
        // initActivity has already run above, before any queue, evaluator or view is touched.
        final a.e.b_2.a_2 start = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
          @Override
          public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> world) {
            // This one queue is shared. The evaluation result is put into it, and the adapter
            // hands the same queue to both pages.
            final BlockingQueue<String> queue = (BlockingQueue<String>) queueFn.a(world).call();
            final a.e.b_2.a_2 fragmentManagerFn = new b_2$a_2$1(activity);
            final a.e.b_2.a_2 evalFn = FregeEvalClient.evalAction.call();
            ((Short) ExecutorSupport.wrapExecutor((Lazy) new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
              @Override
              public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> unitLazy) {
                // Only the effect of this step matters. The string is put into the queue, and the
                // Short the step returns is discarded.
                String result = (String) evalFn.a(unitLazy).call();
                final a.e.b_2.a_2 putResult = ExecutorSupport.QueueOps.putInto(queue, result);
                return a.e.d.c(new a.e.c.a_2() {
                  @Override
                  public final Object call() {
                    return putResult.a(unitLazy);
                  }
                });
              }
            }).a(world).call()).shortValue();

            final a.e.b_2.a_2 setUpViews = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
              @Override
              public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> viewsWorld) {
                // The fragment manager, the action bar and the pager lookup all come from the same
                // activity.
                final m fragmentManager = (m) fragmentManagerFn.a(viewsWorld).call();
                final android.support.v7.a.a_2 actionBar = (android.support.v7.a.a_2) new b_2$a_2$2(activity).a(viewsWorld).call();
                // The pager view is looked up by R.id.try_frege_pager, so the activity's layout
                // must contain that id by the time this step runs.
                final a.e.b_2.a_2 pagerFn = Effects.Combinators.flatMap((Effect.Fn) new a.e.b_2.a_2.a_3<Integer, a.e.b_2.a_2<a.f.c.a_2, View>>() {
                  @Override
                  public final a.e.c<a.e.b_2.a_2<a.f.c.a_2, View>> a(final a.e.c<Integer> viewId) {
                    return a.e.d.b(new a.e.c.a_2() {
                      @Override
                      public final Object call() {
                        int id = (Integer) viewId.call();
                        return new b_2$a_2$3(activity, id);
                      }
                    });
                  }
                }.a(a.e.d.a(R.id.try_frege_pager)).call(), new b.c.a.b.a_2$1());
                // The action bar setup runs in the order first, third, second. The third and
                // second steps are deferred into the nested steps below, so their names do not
                // give their run order.
                final a.e.b_2.a_2 secondActionBarSetup = new a_2$a_3$2(actionBar);
                final a.e.b_2.a_2 thirdActionBarSetup = new a_2$a_3$3(actionBar);
                ((Short) new a_2$a_3$1(actionBar).a(viewsWorld).call()).shortValue();

                final a.e.b_2.a_2 afterThirdSetup = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
                  @Override
                  public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> thirdWorld) {
                    ((Short) thirdActionBarSetup.a(thirdWorld).call()).shortValue();
                    final a.e.b_2.a_2 afterSecondSetup = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
                      @Override
                      public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> secondWorld) {
                        ((Short) secondActionBarSetup.a(secondWorld).call()).shortValue();
                        final a.e.b_2.a_2 attachAdapter = new a.e.b_2.a_2.a_3<a.f.c.a_2, Short>() {
                          @Override
                          public final a.e.c<Short> a(final a.e.c<a.f.c.a_2> pagerWorld) {
                            final ViewPager viewPager = (ViewPager) pagerFn.a(pagerWorld).call();
                            // The adapter is built only after the ViewPager is found, because the
                            // editor page is given that pager.
                            q adapter = (q) MainActivity.createPagerAdapter(fragmentManager, a.e.d.a(queue),
                                a.e.d.a(viewPager), a.e.d.a(activity)).a(pagerWorld).call();
                            ((Short) new a_2$b_2$2(viewPager, adapter).a(pagerWorld).call()).shortValue();
                            // This action on the pager runs last, after the adapter has been
                            // attached.
                            final a.e.b_2.a_2 pagerAction = (a.e.b_2.a_2) a.e.d.b(new a.e.c.a_2() {
                              @Override
                              public final Object call() {
                                return b.c.a.b.a_2.b_2.a(viewPager);
                              }
                            }).call();
                            return a.e.d.c(new a.e.c.a_2() {
                              @Override
                              public final Object call() {
                                return pagerAction.a(pagerWorld);
                              }
                            });
                          }
                        };
                        return a.e.d.c(new a.e.c.a_2() {
                          @Override
                          public final Object call() {
                            return attachAdapter.a(secondWorld);
                          }
                        });
                      }
                    };
                    return a.e.d.c(new a.e.c.a_2() {
                      @Override
                      public final Object call() {
                        return afterSecondSetup.a(thirdWorld);
                      }
                    });
                  }
                };
                return a.e.d.c(new a.e.c.a_2() {
                  @Override
                  public final Object call() {
                    return afterThirdSetup.a(viewsWorld);
                  }
                });
              }
            };
            return a.e.d.c(new a.e.c.a_2() {
              @Override
              public final Object call() {
                return setUpViews.a(world);
              }
            });
          }
        };
        return a.e.d.c(new a.e.c.a_2() {
          @Override
          public final Object call() {
            return start.a(lazyIn);
          }
        });
      }
    };
  }
}
