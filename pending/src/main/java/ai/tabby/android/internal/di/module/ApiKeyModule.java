package ai.tabby.android.internal.di.module;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

@e_2
public final class ApiKeyModule implements
    h_2<String> {
  private final UrlModule module;

  public ApiKeyModule(UrlModule module) {
    this.module = module;
  }

  public static ApiKeyModule create(UrlModule module) {
    return new ApiKeyModule(module);
  }

  /**
   * Returns the module's prod URL, and p_2.f makes a null value fail.
   */
  public static String provideApiKey(UrlModule instance) {
    return p_2.f(instance.getProdUrl());
  }

  @Override
  public String get() {
    return provideApiKey(module);
  }
}
