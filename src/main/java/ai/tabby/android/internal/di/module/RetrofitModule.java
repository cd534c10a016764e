/*
 * Builds a TabbyService on top of an OkHttpClient. get() resolves the client provider first, then
 * calls provideRetrofit, which asks NetworkModule.provideTabbyService for the service and rejects
 * null. In AppComponent, both this factory and the client provider are cached, so the service and
 * the client are each built once.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import order.TabbyService;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class RetrofitModule implements
    Factory<TabbyService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static RetrofitModule create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule(module, clientProvider);
  }

  /**
   * Static entry point for a client that is already built, with the same null check as get().
   */
  public static TabbyService provideRetrofit(NetworkModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabbyService(client));
  }

  @Override
  public TabbyService get() {
    return provideRetrofit(module, clientProvider.get());
  }
}
