/*
 * Builds the PaymentProvider that matches a config's provider type. The host activity is held
 * through a weak reference, so it must be set with setHostActivity beforehand. createProvider
 * throws IllegalStateException if it was never set or has been collected.
 */
package com.telvinia.payment.provider

import android.app.Activity
import java.lang.ref.WeakReference
import payment.PaymentStrings

class PaymentProviderFactory {
    private var hostActivityRef: WeakReference<Activity>? = null

    fun createProvider(
        providerConfig: ProviderConfig,
        paymentResourceProvider: PaymentStrings
    ): PaymentProvider {
        check(hostActivityRef?.get() != null) {
            "PaymentProviderFactory has not been initialized"
        }
        val hostActivity = requireNotNull(hostActivityRef?.get())
        // Tap receives the activity itself, while Checkout and Unknown both fall back to the
        // Checkout provider with the application context.
        return when (providerConfig.getProviderType()) {
            ProviderType.Tap -> TapPaymentProvider(hostActivity, paymentResourceProvider)
            ProviderType.Checkout, ProviderType.Unknown ->
                CheckoutPaymentProvider(hostActivity.applicationContext)
        }
    }

    fun setHostActivity(activity: Activity) {
        hostActivityRef = WeakReference(activity)
    }
}
