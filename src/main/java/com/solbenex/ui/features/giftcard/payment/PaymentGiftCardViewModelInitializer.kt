package com.solbenex.ui.features.giftcard.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resuelve el ViewModel del pago con tarjeta regalo a través de Koin,
 * usando los extras de creación de la actividad si no se proporcionan otros.
 */
class PaymentGiftCardViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = activity
        val viewModelStore: ViewModelStore = owner.viewModelStore

        // Extras from the caller win; only when the producer is absent or returns null does the
        // activity's default set apply, so the SavedStateHandle and intent arguments still reach
        // the ViewModel.
        val creationExtras: CreationExtras =
            extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras

        // The store is the activity's, so rotation returns the same instance instead of building a
        // new one; the null key keeps Koin's default key for this class and qualifier.
        val factory = resolveViewModel(
            GiftCardPaymentPresenter::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            owner.getKoinScope(),
            parameters
        )
        return factory
    }
}
