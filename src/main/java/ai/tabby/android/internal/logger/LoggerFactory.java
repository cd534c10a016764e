/*
 * Dagger factory whose get builds a new AndroidLogger on each call, while create returns one
 * shared factory that the nested holder class builds on first use.
 */
package ai.tabby.android.internal.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/** Factory for the SDK's logger binding (LoggerModule binds AndroidLogger). */
@DaggerGenerated
public final class LoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return new AndroidLogger();
  }

  public static LoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final LoggerFactory INSTANCE = new LoggerFactory();
  }
}
