package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.logger.Logger;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

import inject.Provider;

import okhttp3.b0_2;

/**
 * Builds the client from the NetworkModule together with the logger.
 */
@e_2
public final class OkHttpClientModule implements
    h_2<b0_2> {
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

  public static b0_2 provideOkHttpClient(NetworkModule instance,
      Logger logger) {
    return p_2.f(instance.provideOkHttpClient(logger));
  }

  @Override
  public b0_2 get() {
    // The logger is resolved again on every call; AppComponent makes sure the client is built only
    // once.
    return provideOkHttpClient(module, loggerProvider.get());
  }
}
