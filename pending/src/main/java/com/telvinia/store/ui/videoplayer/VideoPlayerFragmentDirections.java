package com.telvinia.store.ui.videoplayer;

import i.m0_2;

/**
 * Only action from the video player is the global route to store home.
 */
public class VideoPlayerFragmentDirections {
  private VideoPlayerFragmentDirections() {
  }

  @m0_2
  public static com.telvinia.store.StoreNavDirections.GlobalToStoreHomeAction actionToHome() {
    return com.telvinia.store.StoreNavDirections.toStoreHome();
  }
}
