/*
 * Factory that yields a string read from a UrlModule. get() passes its stored module to
 * provideApiKey, which reads the module's prod URL on every call, because no caching happens at
 * this level.
 */
package ai.tabby.android.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiKeyModule implements
    Factory<String> {
  private final UrlModule module;

  public ApiKeyModule(UrlModule module) {
    this.module = module;
  }

  /**
   * Only wraps the module; nothing is read until get() runs.
   */
  public static ApiKeyModule create(UrlModule module) {
    return new ApiKeyModule(module);
  }

  /**
   * Returns the module's prod URL, and Preconditions.checkNotNullFromProvides makes a null value fail.
   */
  public static String provideApiKey(UrlModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getProdUrl());
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }
}
