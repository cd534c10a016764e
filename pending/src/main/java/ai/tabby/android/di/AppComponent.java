package ai.tabby.android.di;

import ai.tabby.android.internal.di.component.TabbyComponent;
import ai.tabby.android.internal.di.module.NetworkModule;
import ai.tabby.android.internal.di.module.OkHttpClientModule;
import ai.tabby.android.internal.di.module.RetrofitModule;
import ai.tabby.android.internal.di.module.CoreModule;
import ai.tabby.android.internal.di.module.SdkComponentModule;
import ai.tabby.android.internal.di.module.DispatcherModule;
import ai.tabby.android.internal.di.module.IoDispatcherModule;
import ai.tabby.android.internal.logger.Logger;

import android.content.Context;

import dagger.internal.e_2;
import dagger.internal.g_2;
import dagger.internal.p_2;

import inject.Provider;

import order.ProductDetailViewModel;

import okhttp3.b0_2;

import gateway.PaymentGateway;

/**
 * Dagger-style component that wires the network stack and the payment gateway from the builder's
 * modules and dependencies.
 */
@e_2
public final class AppComponent implements FlowComponent {
  private Provider<Context> contextProvider;

  private Provider<String> apiKeyProvider;

  private Provider<String> baseUrlProvider;

  private Provider<ProductDetailViewModel> retrofitProvider;

  private Provider<b0_2> okHttpProvider;

  private Provider<Logger> loggerProvider;

  private Provider<PaymentGateway> flowComponentProvider;

  private final AppComponent self = this;

  /**
   * Only reached through Builder.build, which has already filled in every argument.
   */
  private AppComponent(CoreModule coreModuleParam,
      NetworkModule networkModuleParam, TabbyComponent componentParam,
      AppDependencies configParam) {
    initialize(coreModuleParam, networkModuleParam, componentParam, configParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreModule coreModuleParam,
      final NetworkModule networkModuleParam, final TabbyComponent componentParam,
      final AppDependencies configParam) {
    this.contextProvider = new ContextProvider(configParam);
    this.apiKeyProvider = new ApiKeyProvider(configParam);
    this.baseUrlProvider = new BaseUrlProvider(configParam);
    // The logger provider is assigned inline because the OkHttp client needs it here, and the
    // gateway below reuses the same instance.
    this.okHttpProvider = g_2.b(OkHttpClientModule.create(networkModuleParam, loggerProvider = new LoggerProvider(componentParam)));
    // The Retrofit provider wraps the client provider, so the client has to be wired first.
    this.retrofitProvider = g_2.b(RetrofitModule.create(networkModuleParam, okHttpProvider));
    // Everything wrapped with g_2.b is built lazily on the first get(); the context, key and URL
    // providers, by contrast, read the config again on every call.
    this.flowComponentProvider = g_2.b(SdkComponentModule.create(coreModuleParam, contextProvider, apiKeyProvider, baseUrlProvider, retrofitProvider, IoDispatcherModule.create(), loggerProvider));
  }

  @Override
  public PaymentGateway getFlowComponent() {
    // The first call builds the whole chain: client, then Retrofit, then the gateway.
    return flowComponentProvider.get();
  }

  /**
   * Gets the logger from the parent component each time, and p_2.e makes a null result fail.
   */
  private static final class LoggerProvider implements Provider<Logger> {
    private final TabbyComponent component;

    LoggerProvider(TabbyComponent component) {
      this.component = component;
    }

    @Override
    public Logger get() {
      return p_2.e(component.getLogger());
    }
  }

  /**
   * The base URL comes from the supplied dependencies and is checked for null each time it is
   * read.
   */
  private static final class BaseUrlProvider implements Provider<String> {
    private final AppDependencies configParam;

    BaseUrlProvider(AppDependencies configParam) {
      this.configParam = configParam;
    }

    @Override
    public String get() {
      return p_2.e(configParam.getBaseUrl());
    }
  }

  private static final class ApiKeyProvider implements Provider<String> {
    private final AppDependencies configParam;

    ApiKeyProvider(AppDependencies configParam) {
      this.configParam = configParam;
    }

    @Override
    public String get() {
      return p_2.e(configParam.getApiKey());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final AppDependencies configParam;

    ContextProvider(AppDependencies configParam) {
      this.configParam = configParam;
    }

    @Override
    public Context get() {
      return p_2.e(configParam.getContext());
    }
  }

  public static final class Builder {
    private CoreModule coreModule;

    private NetworkModule networkModule;

    private TabbyComponent component;

    private AppDependencies config;

    private Builder() {
    }

    public Builder setComponent(TabbyComponent component) {
      this.component = p_2.b(component);
      return this;
    }

    /**
     * Only null-checks the module and keeps nothing, so calling it has no effect on the build.
     */
    @Deprecated
    public Builder setDeprecatedModule(DispatcherModule module) {
      p_2.b(module);
      return this;
    }

    public Builder setNetworkModule(NetworkModule module) {
      this.networkModule = p_2.b(module);
      return this;
    }

    public Builder setConfig(AppDependencies config) {
      this.config = p_2.b(config);
      return this;
    }

    public Builder setFlowModule(CoreModule module) {
      this.coreModule = p_2.b(module);
      return this;
    }

    /**
     * The core and network modules fall back to defaults, but a missing component or config makes
     * the build fail.
     */
    public FlowComponent build() {
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      p_2.a(component, TabbyComponent.class);
      p_2.a(config, AppDependencies.class);
      return new AppComponent(coreModule, networkModule, component, config);
    }
  }
}
