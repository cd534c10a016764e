/*
 * Offers one navigation action from the video player: returning to store home through the shared
 * global action.
 */
package com.telvinia.store.ui.videoplayer;

import androidx.annotation.NonNull;

public class VideoPlayerFragmentDirections {
  private VideoPlayerFragmentDirections() {
  }

  @NonNull
  public static com.telvinia.store.StoreNavDirections.GlobalToStoreHomeAction actionToHome() {
    return com.telvinia.store.StoreNavDirections.toStoreHome();
  }
}
