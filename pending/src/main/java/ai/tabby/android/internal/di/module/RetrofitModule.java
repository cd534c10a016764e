package ai.tabby.android.internal.di.module;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

import inject.Provider;

import order.ProductDetailViewModel;

import okhttp3.b0_2;

/**
 * Builds the service object from the NetworkModule using the client.
 */
@e_2
public final class RetrofitModule implements
    h_2<ProductDetailViewModel> {
  private final NetworkModule module;

  private final Provider<b0_2> clientProvider;

  public RetrofitModule(NetworkModule module, Provider<b0_2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static RetrofitModule create(NetworkModule module,
      Provider<b0_2> clientProvider) {
    return new RetrofitModule(module, clientProvider);
  }

  public static ProductDetailViewModel provideRetrofit(NetworkModule instance,
      b0_2 client) {
    return p_2.f(instance.provideTabbyService(client));
  }

  @Override
  public ProductDetailViewModel get() {
    // The client is resolved on every call, so the caller must scope this binding to get a single
    // instance.
    return provideRetrofit(module, clientProvider.get());
  }
}
