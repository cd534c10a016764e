/*
 * Declares no members; marked final, so no class can extend it.
 */
package com.telvinia.store.ui.videoplayer;

public final class VideoPlayerConstants {
}
