/*
 * Binds AndroidLogger as the singleton Logger, so every injected Logger shares one instance.
 */
package ai.tabby.android.internal.di.module

import ai.tabby.android.internal.logger.AndroidLogger
import ai.tabby.android.internal.logger.Logger
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface LoggerModule {
    @Binds
    @Singleton
    fun bindLogger(loggerImpl: AndroidLogger): Logger
}
