/*
 * Holds fixed compile-time constants for a non-debug release build; nothing assigns them at
 * runtime.
 */
package app.network;

public final class NetworkBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telvinia.network.common";

  public static final String BUILD_TYPE = "release";
}
