/*
 * Builds an OkHttpClient by passing a logger to NetworkModule. get() first resolves the logger
 * provider, then calls provideOkHttpClient, which delegates to the module and rejects a null
 * client. A new client is requested on every get(). AppComponent wraps this factory in
 * DoubleCheck, so its graph keeps a single client.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpClientModule implements
    Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Logger> loggerProvider;

  public OkHttpClientModule(NetworkModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  public static OkHttpClientModule create(NetworkModule module,
      Provider<Logger> loggerProvider) {
    return new OkHttpClientModule(module, loggerProvider);
  }

  /**
   * Static entry point for callers that already hold a logger. It skips the provider but applies
   * the same null check.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(logger));
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, loggerProvider.get());
  }
}
