/*
 * Builds the main screen's startup as a chain of deferred effect functions: the Activity's
 * onCreate forces the static onCreate action, which runs a content-view step, creates a string
 * queue, hands an evaluation job to wrapExecutor that puts its result into that queue, and then
 * configures the action bar and a two-page pager. The pager adapter draws pages from getPagerItem
 * and titles from getPageTitle, both keyed on positions 0 and 1, so the fixed count of 2 has to
 * match them. The queue is shared state: the executor job writes into it and both the console and
 * editor pages receive it.
 */
package io.github.ralvomex.tryfrege;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.concurrent.BlockingQueue;

import app.exec.ExecutorSupport;
import app.free.Effects;
import app.free.FreeMonads;
import app.lazy.Effect;
import app.lazy.Lazy;
import app.ui.fragments.PagerFactory;
import app.ui.fragments.ScreenFragments;

public final class MainActivity extends android.app.Activity {
  /**
   * Maps a pager position to an action yielding its fragment: 0 gives the console screen built
   * from ConsoleFragmentFactory over the queue, 1 gives the editor screen, and any other position
   * throws PatternMatchFailure. The branch is chosen when this method is called, not when the
   * returned action runs.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, Fragment> getPagerItem(final app.lazy.Lazy<BlockingQueue<String>> queue, final app.lazy.Lazy<ViewPager> pager, final app.lazy.Lazy<android.app.Activity> activity, int position) {
    if (position == 0) {
      // The factory is built once per getPagerItem call, but each apply of the returned action
      // runs it again and so yields a fresh fragment.
      final app.lazy.Effect.Fn factory = ScreenFragments.fragmentFactory(ScreenFragments.ScreenComponent.withCreateView(ScreenFragments.screenComponent, Effects.Either.Present.of(new ConsoleFragmentFactory(queue))));
      return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Fragment>() {
        @Override
        public final app.lazy.Lazy<Fragment> apply(final app.lazy.Lazy<app.types.Types.Unit> input) {
          // Running the factory and forcing its result inside apply means the fragment is created
          // as soon as apply is called; only applying the lifted reader is deferred to the
          // returned lazy.
          final app.lazy.Effect.Fn fragmentFn = FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now((Fragment) factory.apply(input).call()));
          return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call() {
              return fragmentFn.apply(input);
            }
          });
        }
      };
    }
    if (1 == position) {
      // The editor screen takes the pager and activity as well as the queue; otherwise this branch
      // mirrors position 0, creating the fragment on apply.
      final app.lazy.Effect.Fn editorScreen = EditorScreenFactory.createScreen(queue, pager, activity);
      return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Fragment>() {
        @Override
        public final app.lazy.Lazy<Fragment> apply(final app.lazy.Lazy<app.types.Types.Unit> input) {
          final app.lazy.Effect.Fn fragmentFn = FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now((Fragment) editorScreen.apply(input).call()));
          return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call() {
              return fragmentFn.apply(input);
            }
          });
        }
      };
    }
    // The count supplied in createPagerAdapter is 2, so a pager using that adapter asks only for
    // positions 0 and 1.
    throw new app.types.PatternMatchFailure("getItem", 51, position);
  }

  /**
   * Assembles a FragmentPagerAdapter from three present entries (item, count and title), each a
   * function of the adapter, bound to the given fragment manager. None of the three reads the
   * adapter argument io; the captured queue, pager and activity are forwarded to getPagerItem for
   * every page.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, FragmentPagerAdapter> createPagerAdapter(FragmentManager fragmentManager, final app.lazy.Lazy<BlockingQueue<String>> queue, final app.lazy.Lazy<ViewPager> pager, final app.lazy.Lazy<android.app.Activity> activity) {
    return PagerFactory.adapterFactory(PagerFactory.PagerComponent.create(Effects.Either.Present.of(new app.lazy.Effect.Fn.FnBase<FragmentPagerAdapter, app.lazy.Effect.Fn<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, Fragment>>>() {
      @Override
      public final app.lazy.Lazy<app.lazy.Effect.Fn<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, Fragment>>> apply(final app.lazy.Lazy<FragmentPagerAdapter> io) {
        return new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, Fragment>>() {
          @Override
          public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, Fragment>> apply(final app.lazy.Lazy<Integer> position) {
            // The position is forced only when this lazy is, so for example position 1 resolves to
            // the editor action on demand.
            return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
              @Override
              public final Object call() {
                return MainActivity.getPagerItem(queue, pager, activity, position.call().intValue());
              }
            });
          }
        };
      }
    }),
    Effects.Either.Present.of(new app.lazy.Effect.Fn.FnBase<FragmentPagerAdapter, app.lazy.Effect.Fn<app.types.Types.Unit, Integer>>() {
     @Override
     public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, Integer>> apply(app.lazy.Lazy<FragmentPagerAdapter> io) {
      return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
        @Override
        public final Object call() {
          // Constant page count of 2, matching the two positions getPagerItem and getPageTitle
          // accept.
          return FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.now(2));
        }
      });
    }
    }),
    Effects.Either.Present.of(new app.lazy.Effect.Fn.FnBase<FragmentPagerAdapter, app.lazy.Effect.Fn<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, CharSequence>>>() {
     @Override
     public final app.lazy.Lazy<app.lazy.Effect.Fn<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, CharSequence>>> apply(final app.lazy.Lazy<FragmentPagerAdapter> io) {
      return new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, CharSequence>>() {
        @Override
        public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, CharSequence>> apply(final app.lazy.Lazy<Integer> position) {
          return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
            @Override
            public final Object call() {
              // Titles come from getPageTitle, so a position other than 0 or 1 throws there when
              // this lazy is forced.
              return MainActivity.getPageTitle(position.call().intValue());
            }
          });
        }
      };
    }
    })), fragmentManager);
  }

  /**
   * Returns a reader action yielding the tab label: 0 gives Console, 1 gives Editor, and other
   * positions throw PatternMatchFailure at once, before any action is built.
   */
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, CharSequence> getPageTitle(final int position) {
    final app.lazy.Lazy.LazyThunk<CharSequence> title;
    if (position == 0) {
      title = new app.lazy.Lazy.LazyThunk() {
        @Override
        public final Object call() {
          return "Console";
        }
      };
    } else if (1 == position) {
      title = new app.lazy.Lazy.LazyThunk() {
        @Override
        public final Object call() {
          return "Editor";
        }
      };
    } else {
      throw new app.types.PatternMatchFailure("getPageTitle", 57, position);
    }

    // The thunk is wrapped with Lazies.lazy, so the string is produced only when the lifted
    // action's result is forced.
    return FreeMonads.ReaderMonadInstance.lift(app.lazy.Lazies.lazy(title));
  }

  // Android's start: the static onCreate below is an action, and nothing in it runs until it is
  // forced here.
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Android requires super.onCreate to be called; calling it first means every step of the chain
    // runs after the base activity is set up.
    super.onCreate(savedInstanceState);
    Effects.Combinators.runFn(onCreate(this, Effects.of(savedInstanceState))).call();
  }

  // Each action runs its first step, then defers the remaining steps to the next action.
  public static final app.lazy.Effect.Fn<app.types.Types.Unit, Short> onCreate(final android.app.Activity activity, app.lazy.Lazy<Effects.Either<Bundle>> bundle) {
    // newQueue is forced once while the action is built, fixing queueFn; the queue itself is
    // created only when start applies it.
    final app.lazy.Effect.Fn queueFn = ExecutorSupport.QueueOps.newQueue().call();
    // Building this step does not run it; it runs first inside apply, before any queue, executor
    // or view work.
    final app.lazy.Effect.Fn initActivity = new ActivitySetContentView(activity);

    return new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
      @Override
      public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> lazyIn) {
        ((Short) initActivity.apply(lazyIn).call()).shortValue();
        final app.lazy.Effect.Fn start = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
          @Override
          public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> world) {
            // This single queue instance is the one the executor job writes into and the one later
            // handed to the adapter's pages.
            final BlockingQueue<String> queue = (BlockingQueue<String>) queueFn.apply(world).call();
            final app.lazy.Effect.Fn fragmentManagerFn = new ActivityFragmentManager(activity);
            // evalAction is forced when start runs, not when the static onCreate builds the
            // action.
            final app.lazy.Effect.Fn evalFn = FregeEvalClient.evalAction.call();
            // The wrapped job evaluates, then defers putting the string result into the queue; the
            // trailing call forces wrapExecutor's result here, before setUpViews is even built.
            ExecutorSupport.wrapExecutor(new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
              @Override
              public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> unitLazy) {
                String result = (String) evalFn.apply(unitLazy).call();
                final app.lazy.Effect.Fn putResult = ExecutorSupport.QueueOps.putInto(queue, result);
                return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                  @Override
                  public final Object call() {
                    return putResult.apply(unitLazy);
                  }
                });
              }
            }).apply(world).call().shortValue();

            // Gathers the fragment manager and action bar up front so the nested steps can capture
            // them, then chains the remaining action bar and pager steps.
            final app.lazy.Effect.Fn setUpViews = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
              @Override
              public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> viewsWorld) {
                final FragmentManager fragmentManager = (FragmentManager) fragmentManagerFn.apply(viewsWorld).call();
                final android.app.ActionBar actionBar = new ActivityActionBar(activity).apply(viewsWorld).call();
                // pagerFn chains the lookup of the view with id try_frege_pager into a
                // ViewToViewPager conversion; it is only built here and runs inside attachAdapter.
                final app.lazy.Effect.Fn pagerFn = Effects.Combinators.flatMap(new app.lazy.Effect.Fn.FnBase<Integer, app.lazy.Effect.Fn<app.types.Types.Unit, View>>() {
                  @Override
                  public final app.lazy.Lazy<app.lazy.Effect.Fn<app.types.Types.Unit, View>> apply(final app.lazy.Lazy<Integer> viewId) {
                    return app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                      @Override
                      public final Object call() {
                        int id = viewId.call();
                        return new ActivityFindView(activity, id);
                      }
                    });
                  }
                }.apply(app.lazy.Lazies.now(R.id.try_frege_pager)).call(), new ViewToViewPager());
                // The action bar shows its home entry now; the logo and then the title follow in the
                // nested steps below.
                final app.lazy.Effect.Fn showTitle = new ActionBarShowTitle(actionBar);
                final app.lazy.Effect.Fn useLogo = new ActionBarUseLogo(actionBar);
                new ActionBarShowHome(actionBar).apply(viewsWorld).call().shortValue();

                // Runs the logo step, then defers the title step and the pager setup behind it,
                // keeping the order home, logo, title, pager.
                final app.lazy.Effect.Fn afterUseLogo = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
                  @Override
                  public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> logoWorld) {
                    ((Short) useLogo.apply(logoWorld).call()).shortValue();
                    final app.lazy.Effect.Fn afterShowTitle = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
                      @Override
                      public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> titleWorld) {
                        ((Short) showTitle.apply(titleWorld).call()).shortValue();
                        final app.lazy.Effect.Fn attachAdapter = new app.lazy.Effect.Fn.FnBase<app.types.Types.Unit, Short>() {
                          @Override
                          public final app.lazy.Lazy<Short> apply(final app.lazy.Lazy<app.types.Types.Unit> pagerWorld) {
                            // The pager is looked up only now, after every earlier step, including
                            // the content-view step, has run.
                            final ViewPager viewPager = (ViewPager) pagerFn.apply(pagerWorld).call();
                            // The arguments are already computed, so each is wrapped with
                            // Lazies.now; the adapter receives the same queue the executor job
                            // writes to.
                            FragmentPagerAdapter adapter = MainActivity.createPagerAdapter(fragmentManager, app.lazy.Lazies.now(queue),
                                app.lazy.Lazies.now(viewPager), app.lazy.Lazies.now(activity)).apply(pagerWorld).call();
                            // The adapter is attached before showFirstPage is built and run, since
                            // that action targets this same pager.
                            new ViewPagerSetAdapter(viewPager, adapter).apply(pagerWorld).call().shortValue();
                            // The lazy is forced at once, so showFirstPage builds its action here;
                            // only applying it to pagerWorld is deferred to the returned lazy.
                            final app.lazy.Effect.Fn pagerAction = (app.lazy.Effect.Fn) app.lazy.Lazies.lazy(new app.lazy.Lazy.LazyThunk() {
                              @Override
                              public final Object call() {
                                return ViewPagerRx.ViewPagerOps.showFirstPage(viewPager);
                              }
                            }).call();
                            return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                              @Override
                              public final Object call() {
                                return pagerAction.apply(pagerWorld);
                              }
                            });
                          }
                        };
                        return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                          @Override
                          public final Object call() {
                            return attachAdapter.apply(titleWorld);
                          }
                        });
                      }
                    };
                    return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                      @Override
                      public final Object call() {
                        return afterShowTitle.apply(logoWorld);
                      }
                    });
                  }
                };
                return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
                  @Override
                  public final Object call() {
                    return afterUseLogo.apply(viewsWorld);
                  }
                });
              }
            };
            return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
              @Override
              public final Object call() {
                return setUpViews.apply(world);
              }
            });
          }
        };
        // Returning start deferred means the content-view step has already run by the time forcing
        // this lazy creates the queue, starts the executor job and sets up the views.
        return app.lazy.Lazies.defer(new app.lazy.Lazy.LazyThunk() {
          @Override
          public final Object call() {
            return start.apply(lazyIn);
          }
        });
      }
    };
  }
}
