/*
 * Dagger singleton component built from UrlModule and LoggerModule; it exposes the stage and
 * production URL strings by qualifier name and one shared Logger.
 */
package ai.tabby.android.internal.di.component

import ai.tabby.android.internal.di.module.LoggerModule
import ai.tabby.android.internal.di.module.UrlModule
import ai.tabby.android.internal.logger.Logger
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            UrlModule::class,
            LoggerModule::class
        ]
)
internal interface TabbyComponent {
    /**
     * The Named qualifier picks which of the two String bindings this getter returns.
     */
    @get:Named(UrlModule.STAGE_URL)
    val stageUrl: String

    @get:Named(UrlModule.PROD_URL)
    val prodUrl: String

    val logger: Logger
}
