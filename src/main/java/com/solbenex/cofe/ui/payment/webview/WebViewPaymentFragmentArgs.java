/*
 * Holds the single navigation argument paymentUrl, reading it from a Bundle or SavedStateHandle,
 * writing it back to either, and building it through a Builder. All values live in one raw HashMap
 * keyed by "paymentUrl". The factories and Builder refuse a missing or null URL with
 * IllegalArgumentException, so instances they create always hold the key. fromBundle pairs with
 * toBundle and fromSavedStateHandle with toSavedStateHandle; equals and hashCode depend only on
 * the URL.
 */
package com.solbenex.cofe.ui.payment.webview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class WebViewPaymentFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every accessor; the unchecked casts on reads rely on only String values
   * being stored under paymentUrl.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map or throw before returning.
   */
  @SuppressWarnings("unchecked")
  private WebViewPaymentFragmentArgs() {
  }

  /**
   * Copies the entries so the instance does not share its map with the Builder; later Builder
   * setters leave built args unchanged.
   */
  @SuppressWarnings("unchecked")
  private WebViewPaymentFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewPaymentFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WebViewPaymentFragmentArgs __result = new WebViewPaymentFragmentArgs();
    // A missing key and a stored null both end in IllegalArgumentException, because the argument
    // has no default value.
    if (savedStateHandle.contains("paymentUrl")) {
      String paymentUrl = savedStateHandle.get("paymentUrl");
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentUrl", paymentUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebViewPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewPaymentFragmentArgs __result = new WebViewPaymentFragmentArgs();
    // Sets this class's loader before any read, so values needing unparceling can resolve the
    // app's classes.
    bundle.setClassLoader(WebViewPaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentUrl")) {
      String paymentUrl;
      paymentUrl = bundle.getString("paymentUrl");
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentUrl", paymentUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * A plain map lookup with a cast; it yields null only if the key is absent, which the factories
   * and Builder prevent.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public String getPaymentUrl() {
    return (String) arguments.get("paymentUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the URL only when the map holds it, so an empty map yields an empty Bundle rather
    // than a null entry.
    if (arguments.containsKey("paymentUrl")) {
      String paymentUrl = (String) arguments.get("paymentUrl");
      __result.putString("paymentUrl", paymentUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentUrl")) {
      String paymentUrl = (String) arguments.get("paymentUrl");
      __result.set("paymentUrl", paymentUrl);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewPaymentFragmentArgs that = (WebViewPaymentFragmentArgs) object;
    if (arguments.containsKey("paymentUrl") != that.arguments.containsKey("paymentUrl")) {
      return false;
    }
    // Null-safe comparison: two null URLs count as equal, while one null and one non-null do not.
    if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewPaymentFragmentArgs{"
        + "paymentUrl=" + getPaymentUrl()
        + "}";
  }

  /**
   * Collects the argument in its own map; build() copies that map, so the Builder can be changed
   * and reused without affecting results already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebViewPaymentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String paymentUrl) {
      // @NonNull is not enforced at runtime, so this explicit check is what turns a null into
      // IllegalArgumentException.
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WebViewPaymentFragmentArgs build() {
      WebViewPaymentFragmentArgs result = new WebViewPaymentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPaymentUrl(@NonNull String paymentUrl) {
      if (paymentUrl == null) {
        throw new IllegalArgumentException("Argument \"paymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentUrl", paymentUrl);
      // Returns the same Builder so that setters can be chained before build().
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPaymentUrl() {
      return (String) arguments.get("paymentUrl");
    }
  }
}
