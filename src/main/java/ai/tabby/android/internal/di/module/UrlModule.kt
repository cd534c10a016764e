/*
 * Provides the stage and production base URLs as singleton Strings. The companion's Named keys
 * tell them apart, so TabbyComponent can reuse the same constants.
 */
package ai.tabby.android.internal.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Holds env urls
 */
@Module
internal class UrlModule {
    companion object {
        const val STAGE_URL = "stageUrl"
        const val PROD_URL = "prodUrl"
    }

    @Named(STAGE_URL)
    @Provides
    @Singleton
    fun getStageUrl(): String {
        return "https://api.payments-stage.example/"
    }

    @Named(PROD_URL)
    @Provides
    @Singleton
    fun getProdUrl(): String {
        return "https://api.payments.example/"
    }
}
