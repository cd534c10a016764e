/*
 * Wires a dependency graph that ends in a PaymentGateway. Builder collects a CoreModule, a
 * NetworkModule, a TabbyComponent and an AppDependencies object, and fills in the two modules with
 * defaults when they are absent. The constructor runs initialize once to link the providers.
 * Context, API key and base URL come from AppDependencies, and the logger comes from the parent
 * TabbyComponent. An OkHttpClient feeds TabbyService, and that service, the I/O dispatcher and the
 * other values feed SdkComponentModule. getFlowComponent returns the gateway, which is built on
 * the first call and then reused.
 */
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

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import order.TabbyService;

import okhttp3.OkHttpClient;

import gateway.PaymentGateway;

@DaggerGenerated
public final class AppComponent implements FlowComponent {
  /**
   * The provider fields are assigned in initialize, which the constructor calls, so they are
   * non-final but do not change after construction.
   */
  private Provider<Context> contextProvider;

  private Provider<String> apiKeyProvider;

  private Provider<String> baseUrlProvider;

  private Provider<TabbyService> retrofitProvider;

  private Provider<OkHttpClient> okHttpProvider;

  private Provider<Logger> loggerProvider;

  private Provider<PaymentGateway> flowComponentProvider;

  private final AppComponent self = this;

  private AppComponent(CoreModule coreModuleParam,
      NetworkModule networkModuleParam, TabbyComponent componentParam,
      AppDependencies configParam) {
    initialize(coreModuleParam, networkModuleParam, componentParam, configParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider must exist before it is passed to a later factory. If
   * the TabbyService line ran before the OkHttp line, RetrofitModule would store a null provider
   * and fail only on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreModule coreModuleParam,
      final NetworkModule networkModuleParam, final TabbyComponent componentParam,
      final AppDependencies configParam) {
    this.contextProvider = new ContextProvider(configParam);
    this.apiKeyProvider = new ApiKeyProvider(configParam);
    this.baseUrlProvider = new BaseUrlProvider(configParam);
    // loggerProvider is assigned inline inside this call and then reused for the gateway below.
    // The client receives whatever logger the parent component returns at the moment the client is
    // first built.
    this.okHttpProvider = DoubleCheck.provider(OkHttpClientModule.create(networkModuleParam, loggerProvider = new LoggerProvider(componentParam)));
    // TabbyService is built from the cached client provider, so within one component the service
    // and the graph share a single OkHttpClient.
    this.retrofitProvider = DoubleCheck.provider(RetrofitModule.create(networkModuleParam, okHttpProvider));
    // Everything wrapped with DoubleCheck.provider is built lazily on the first get(); the context, key and URL
    // providers, by contrast, read the config again on every call.
    this.flowComponentProvider = DoubleCheck.provider(SdkComponentModule.create(coreModuleParam, contextProvider, apiKeyProvider, baseUrlProvider, retrofitProvider, IoDispatcherModule.create(), loggerProvider));
  }

  @Override
  public PaymentGateway getFlowComponent() {
    // The first call runs the whole chain, resolving context, key, URL, TabbyService with its
    // client, the I/O dispatcher and the logger, then passes them to the core module. Later calls
    // return the cached gateway.
    return flowComponentProvider.get();
  }

  /**
   * Gets the logger from the parent component each time, and Preconditions.checkNotNullFromComponent makes a null result fail.
   */
  private static final class LoggerProvider implements Provider<Logger> {
    private final TabbyComponent component;

    LoggerProvider(TabbyComponent component) {
      this.component = component;
    }

    @Override
    public Logger get() {
      return Preconditions.checkNotNullFromComponent(component.getLogger());
    }
  }

  /**
   * Reads the base URL from AppDependencies on every get() and keeps no copy, so a null value
   * fails at the moment it is requested.
   */
  private static final class BaseUrlProvider implements Provider<String> {
    private final AppDependencies configParam;

    BaseUrlProvider(AppDependencies configParam) {
      this.configParam = configParam;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(configParam.getBaseUrl());
    }
  }

  /**
   * Uses the same pattern for the API key: a null key from AppDependencies makes get() throw.
   */
  private static final class ApiKeyProvider implements Provider<String> {
    private final AppDependencies configParam;

    ApiKeyProvider(AppDependencies configParam) {
      this.configParam = configParam;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(configParam.getApiKey());
    }
  }

  /**
   * Uses the same pattern for the Android Context taken from AppDependencies.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppDependencies configParam;

    ContextProvider(AppDependencies configParam) {
      this.configParam = configParam;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(configParam.getContext());
    }
  }

  /**
   * Collects the graph's inputs. Each setter that stores a value rejects null immediately, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CoreModule coreModule;

    private NetworkModule networkModule;

    private TabbyComponent component;

    private AppDependencies config;

    private Builder() {
    }

    public Builder setComponent(TabbyComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Deprecated
    public Builder setDeprecatedModule(DispatcherModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setNetworkModule(NetworkModule module) {
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setConfig(AppDependencies config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    public Builder setFlowModule(CoreModule module) {
      this.coreModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The two modules are optional and receive new default instances. The parent component and the
     * config are required, so build() throws if setComponent or setConfig was never called.
     */
    public FlowComponent build() {
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(component, TabbyComponent.class);
      Preconditions.checkBuilderRequirement(config, AppDependencies.class);
      return new AppComponent(coreModule, networkModule, component, config);
    }
  }
}
