package ai.tabby.android.internal.di.module;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.p_2;

@e_2
public final class BaseUrlModule implements
    h_2<String> {
  private final UrlModule module;

  public BaseUrlModule(UrlModule module) {
    this.module = module;
  }

  public static BaseUrlModule create(UrlModule module) {
    return new BaseUrlModule(module);
  }

  /**
   * Returns the module's stage URL, and p_2.f makes a null value fail.
   */
  public static String provideBaseUrl(UrlModule instance) {
    return p_2.f(instance.getStageUrl());
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }
}
