package ai.tabby.android.internal.di.module;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

import kotlinx.coroutines.n0_2;

/**
 * Stateless, with one shared instance; AppComponent uses it to give the core its dispatcher.
 */
@e_2
public final class IoDispatcherModule implements
    h_2<n0_2> {
  @Override
  public n0_2 get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherModule create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Hands on the dispatcher from DispatcherModule and fails if it is null.
   */
  public static n0_2 provideIoDispatcher() {
    return p_2.f(DispatcherModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final IoDispatcherModule INSTANCE = new IoDispatcherModule();
  }
}
