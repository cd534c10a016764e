package ai.tabby.android.internal.di.module;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

import kotlinx.coroutines.n0_2;

/**
 * Stateless, with one shared instance created lazily on first use.
 */
@e_2
public final class DefaultDispatcherModule implements
    h_2<n0_2> {
  @Override
  public n0_2 get() {
    return provideDefaultDispatcher();
  }

  public static DefaultDispatcherModule create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Hands on the dispatcher from DispatcherModule and fails if it is null.
   */
  public static n0_2 provideDefaultDispatcher() {
    return p_2.f(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final DefaultDispatcherModule INSTANCE = new DefaultDispatcherModule();
  }
}
