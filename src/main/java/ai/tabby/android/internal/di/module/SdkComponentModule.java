/*
 * Assembles the PaymentGateway from a CoreModule and six providers. get() resolves every provider
 * in constructor order and passes the values to provideComponent. provideComponent calls
 * CoreModule.provideCore and rejects a null result. Each get() calls provideCore again, so caching
 * comes only from a wrapper such as the DoubleCheck provider AppComponent uses.
 */
package ai.tabby.android.internal.di.module;

import ai.tabby.android.internal.logger.Logger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import order.TabbyService;

import kotlinx.coroutines.CoroutineDispatcher;

import gateway.PaymentGateway;

@DaggerGenerated
public final class SdkComponentModule implements
    Factory<PaymentGateway> {
  private final CoreModule module;

  /**
   * The class holds providers rather than values, so nothing from the context, key, URL, service,
   * dispatcher or logger is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<TabbyService> retrofitProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public SdkComponentModule(CoreModule module, Provider<Context> contextProvider,
      Provider<String> apiKeyProvider, Provider<String> baseUrlProvider,
      Provider<TabbyService> retrofitProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SdkComponentModule create(CoreModule module,
      Provider<Context> contextProvider, Provider<String> apiKeyProvider,
      Provider<String> baseUrlProvider, Provider<TabbyService> retrofitProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    return new SdkComponentModule(module, contextProvider, apiKeyProvider, baseUrlProvider, retrofitProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Arguments are matched by position. get() passes the API key provider's value as saveApiKey and
   * the base URL provider's value as nonSavedApiKey.
   */
  public static PaymentGateway provideComponent(CoreModule instance,
      Context context, String saveApiKey, String nonSavedApiKey,
      TabbyService tabbyService, CoroutineDispatcher dispatcher,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCore(context, saveApiKey, nonSavedApiKey, tabbyService, dispatcher, logger));
  }

  @Override
  public PaymentGateway get() {
    // Java evaluates these arguments left to right. A failure in any provider, such as a null base
    // URL from AppDependencies, stops the call before provideCore runs.
    return provideComponent(module, contextProvider.get(), apiKeyProvider.get(), baseUrlProvider.get(), retrofitProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }
}
