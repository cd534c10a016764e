/*
 * Holds one Dagger-built gateway. tabby throws IllegalStateException until setup runs, and each
 * later setup builds a new component that replaces the stored gateway.
 */
package ai.tabby.android.factory

import ai.tabby.android.di.AppComponent
import ai.tabby.android.di.AppDependencies
import ai.tabby.android.internal.di.component.InternalComponent
import android.content.Context
import environment.TabbyEnvironment
import gateway.PaymentGateway

/** The SDK's entry point: [setup] once with the merchant key, then use [tabby]. */
object TabbyFactory {
    private var gateway: PaymentGateway? = null

    internal val tabby: PaymentGateway
        get() = checkNotNull(gateway) { "TabbyFactory.setup must be called first" }

    fun setup(context: Context, apiKey: String, environment: TabbyEnvironment = TabbyEnvironment.PROD) {
        // Only the application context is passed on, so the component does not keep a caller's
        // activity.
        gateway = AppComponent.builder()
            .setComponent(InternalComponent.create())
            .setConfig(AppDependencies(context.applicationContext, apiKey, environment.url))
            .build()
            .flowComponent
    }
}
