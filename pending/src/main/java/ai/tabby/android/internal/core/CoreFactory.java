/*
 * Builds a TabbyCore from six injected providers. The constructor and create() only store the
 * providers and resolve nothing. Each get() call pulls one value from every provider, in the
 * constructor's parameter order, and hands them to newInstance, which constructs a new TabbyCore.
 * Nothing is cached here, so sharing one core depends on a wrapper around this factory.
 */
package ai.tabby.android.internal.core;

import ai.tabby.android.internal.logger.Logger;

import android.content.Context;

import dagger.internal.e_2;
import dagger.internal.h_2;

import order.ProductDetailViewModel;

import inject.Provider;

import kotlinx.coroutines.n0_2;

@e_2
public final class CoreFactory implements
    h_2<TabbyCore> {
  private final Provider<Context> context;

  private final Provider<String> apiKey;

  private final Provider<String> baseUrl;

  private final Provider<ProductDetailViewModel> retrofit;

  private final Provider<n0_2> dispatcher;

  private final Provider<Logger> logger;

  public CoreFactory(Provider<Context> context, Provider<String> apiKey, Provider<String> baseUrl,
      Provider<ProductDetailViewModel> retrofit, Provider<n0_2> dispatcher,
      Provider<Logger> logger) {
    this.context = context;
    this.apiKey = apiKey;
    this.baseUrl = baseUrl;
    this.retrofit = retrofit;
    this.dispatcher = dispatcher;
    this.logger = logger;
  }

  public static CoreFactory create(Provider<Context> context, Provider<String> apiKey,
      Provider<String> baseUrl, Provider<ProductDetailViewModel> retrofit,
      Provider<n0_2> dispatcher, Provider<Logger> logger) {
    return new CoreFactory(context, apiKey, baseUrl, retrofit, dispatcher, logger);
  }

  /**
   * This static path skips the providers entirely. Callers that already hold plain values can
   * build a core with the same argument order that get() uses.
   */
  public static TabbyCore newInstance(Context context, String apiKey, String baseUrl,
      ProductDetailViewModel retrofit, n0_2 dispatcher, Logger logger) {
    return new TabbyCore(context, apiKey, baseUrl, retrofit, dispatcher, logger);
  }

  @Override
  public TabbyCore get() {
    // Every provider is resolved again on each call, so two calls give two separate TabbyCore
    // objects.
    return newInstance(context.get(), apiKey.get(), baseUrl.get(), retrofit.get(), dispatcher.get(), logger.get());
  }
}
