/*
 * Stateless factory for the I/O coroutine dispatcher. It is the dispatcher AppComponent passes to
 * SdkComponentModule. get() delegates to provideIoDispatcher, which asks DispatcherModule.INSTANCE
 * and throws on a null result. create() returns one shared instance.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class IoDispatcherModule implements
    Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static IoDispatcherModule create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideIoDispatcher());
  }

  /**
   * This lazy holder builds the shared instance on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IoDispatcherModule INSTANCE = new IoDispatcherModule();
  }
}
