/*
 * Factory that yields a string read from a UrlModule. get() passes its stored module to
 * provideBaseUrl, which reads the module's stage URL on every call, because no caching happens at
 * this level.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BaseUrlModule implements
    Factory<String> {
  private final UrlModule module;

  public BaseUrlModule(UrlModule module) {
    this.module = module;
  }

  /**
   * Only wraps the module; nothing is read until get() runs.
   */
  public static BaseUrlModule create(UrlModule module) {
    return new BaseUrlModule(module);
  }

  /**
   * Returns the module's stage URL, and Preconditions.checkNotNullFromProvides makes a null value fail.
   */
  public static String provideBaseUrl(UrlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStageUrl());
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }
}
