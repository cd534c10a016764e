/*
 * Stateless factory for the main coroutine dispatcher. get() delegates to provideMainDispatcher,
 * which asks DispatcherModule.INSTANCE for the dispatcher and throws if it gets null back.
 * create() always returns the same shared instance.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class MainDispatcherModule implements
    Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static MainDispatcherModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideMainDispatcher());
  }

  /**
   * This lazy holder builds the shared instance on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MainDispatcherModule INSTANCE = new MainDispatcherModule();
  }
}
