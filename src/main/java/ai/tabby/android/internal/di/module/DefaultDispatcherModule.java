/*
 * Stateless factory for the default coroutine dispatcher. get() delegates to
 * provideDefaultDispatcher, which asks DispatcherModule.INSTANCE for the dispatcher and throws if
 * the answer is null. create() hands out one shared factory instance.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DefaultDispatcherModule implements
    Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DefaultDispatcherModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, so the shared
   * instance is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final DefaultDispatcherModule INSTANCE = new DefaultDispatcherModule();
  }
}
