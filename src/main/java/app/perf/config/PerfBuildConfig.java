/*
 * Holds fixed compile-time constants for a non-debug release build, naming a library package and
 * its version string.
 */
package app.perf.config;

public final class PerfBuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.google.firebase.perf.ktx";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "20.3.0";
}
