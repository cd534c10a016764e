package ai.tabby.android.internal.di.module;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

import kotlinx.coroutines.n0_2;

/**
 * Stateless, so one shared instance held by a lazy holder serves every caller.
 */
@e_2
public final class MainDispatcherModule implements
    h_2<n0_2> {
  @Override
  public n0_2 get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherModule create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Hands on the dispatcher from DispatcherModule and fails if it is null.
   */
  public static n0_2 provideMainDispatcher() {
    return p_2.f(DispatcherModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final MainDispatcherModule INSTANCE = new MainDispatcherModule();
  }
}
