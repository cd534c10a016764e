/*
 * Provides two URL strings and a logger derived from a UrlModule, each computed at most once per
 * component and then reused. The builder takes an optional UrlModule and creates a new one when
 * none is set. The constructor then links the providers in initialize. getStageUrl reads the
 * provider built from BaseUrlModule, which returns the module's stage URL. getProdUrl reads the
 * provider built from ApiKeyModule, which returns the module's prod URL.
 */
package ai.tabby.android.internal.di.component;

import ai.tabby.android.internal.di.module.ApiKeyModule;
import ai.tabby.android.internal.di.module.BaseUrlModule;
import ai.tabby.android.internal.di.module.UrlModule;
import ai.tabby.android.internal.logger.Logger;
import ai.tabby.android.internal.logger.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InternalComponent implements TabbyComponent {
  private Provider<String> apiKeyProvider;

  private Provider<String> baseUrlProvider;

  private Provider<Logger> loggerProvider;

  private final InternalComponent self = this;

  private InternalComponent(UrlModule moduleParam) {

    this.initialize(moduleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives a component backed by a default UrlModule, exactly as builder().build() does.
   */
  public static TabbyComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UrlModule moduleParam) {
    // Each wrapped provider asks the UrlModule only once. If the module's getter throws or returns
    // null, nothing is cached and the failure reaches the first caller.
    this.apiKeyProvider = DoubleCheck.provider(BaseUrlModule.create(moduleParam));
    this.baseUrlProvider = DoubleCheck.provider(ApiKeyModule.create(moduleParam));
    // All three bindings are wrapped with DoubleCheck.provider, so each is computed once and then reused.
    this.loggerProvider = DoubleCheck.provider(LoggerFactory.create());
  }

  @Override
  public String getStageUrl() {
    return apiKeyProvider.get();
  }

  @Override
  public Logger getLogger() {
    return loggerProvider.get();
  }

  @Override
  public String getProdUrl() {
    return baseUrlProvider.get();
  }

  public static final class Builder {

    private UrlModule module;

    private Builder() {
    }

    /**
     * Rejects null immediately. Leaving the module unset makes build() fall back to a new
     * UrlModule.
     */
    public Builder setModule(UrlModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public TabbyComponent build() {
      if (module == null) {
        this.module = new UrlModule();
      }
      return new InternalComponent(module);
    }

  }
}
