/*
 * Carries the two required string arguments of the video player screen, title and videoUrl.
 * fromBundle and fromSavedStateHandle parse them and throw IllegalArgumentException when either
 * key is missing or null, so a parsed instance always holds both. toBundle and toSavedStateHandle
 * write them back under the same keys. The nested builder creates instances from two strings or
 * from an existing instance. Equality and hashing depend only on the two values.
 */
package com.telvinia.store.ui.videoplayer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class StoreVideoPlayerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; with both constructors private, only the parsers and the
   * builder fill it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle, fromSavedStateHandle or the builder.
   */
  private StoreVideoPlayerFragmentArgs() {
  }

  /**
   * Copies the entries, so later edits to the builder's map do not reach the built instance.
   */
  private StoreVideoPlayerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StoreVideoPlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StoreVideoPlayerFragmentArgs __result = new StoreVideoPlayerFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its contents, before any key is read.
    bundle.setClassLoader(StoreVideoPlayerFragmentArgs.class.getClassLoader());
    // title is checked first, so a bundle missing both keys fails on title and never reaches
    // videoUrl.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("videoUrl")) {
      String videoUrl;
      videoUrl = bundle.getString("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StoreVideoPlayerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StoreVideoPlayerFragmentArgs __result = new StoreVideoPlayerFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // Because of the cast, a non-String value under this key throws ClassCastException rather
      // than IllegalArgumentException.
      title = (String) savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("videoUrl")) {
      String videoUrl;
      videoUrl = (String) savedStateHandle.get("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getVideoUrl() {
    return (String) arguments.get("videoUrl");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only if present. Both are present after any parser or builder, so the
    // bundle can be read back by fromBundle.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.putString("videoUrl", videoUrl);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is built on each call with the same keys, so fromSavedStateHandle can read it
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.set("videoUrl", videoUrl);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    StoreVideoPlayerFragmentArgs that = (StoreVideoPlayerFragmentArgs) object;
    // Each key's presence is compared before its value, so an instance holding a null value
    // differs from one lacking the key.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
    }
    if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
        return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title "a" (97) and videoUrl "b" (98) give 31*1+97 = 128, then 31*128+98 = 4066.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreVideoPlayerFragmentArgs{"
        + "title=" + getTitle()
        + ", videoUrl=" + getVideoUrl()
        + "}";
  }

  public static final class StoreVideoPlayerFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this builder never change the original.
     */
    public StoreVideoPlayerFragmentArgsBuilder(@NonNull StoreVideoPlayerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public StoreVideoPlayerFragmentArgsBuilder(@NonNull String title, @NonNull String videoUrl) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
    }

    @NonNull
    public StoreVideoPlayerFragmentArgs build() {
      // build can be called again after more setter calls; each result gets its own copy of the
      // map.
      StoreVideoPlayerFragmentArgs result = new StoreVideoPlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public StoreVideoPlayerFragmentArgsBuilder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public StoreVideoPlayerFragmentArgsBuilder setVideoUrl(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public String getVideoUrl() {
      return (String) arguments.get("videoUrl");
    }
  }
}
