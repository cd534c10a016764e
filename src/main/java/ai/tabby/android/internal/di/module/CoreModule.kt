/*
 * Supplies the SDK-scoped PaymentGateway by handing the context, named API key and environment
 * URL, TabbyService, IO dispatcher and Logger to PaymentGatewayImpl. Any component that installs
 * this module must bind each of these inputs.
 */
package ai.tabby.android.internal.di.module

import ai.tabby.android.di.SdkScope
import ai.tabby.android.internal.core.PaymentGatewayImpl
import ai.tabby.android.internal.logger.Logger
import android.content.Context
import dagger.Module
import dagger.Provides
import gateway.PaymentGateway
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import order.TabbyService

@Module
internal class CoreModule {
    /**
     * SdkScope keeps one gateway per scoped component rather than building a new one for each
     * injection.
     */
    @Provides
    @SdkScope
    fun provideCore(
        context: Context,
        @Named("apiKey") apiKey: String,
        @Named("envUrl") envUrl: String,
        tabbyService: TabbyService,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        logger: Logger
    ): PaymentGateway {
        return PaymentGatewayImpl(context, apiKey, envUrl, tabbyService, ioDispatcher, logger)
    }
}
