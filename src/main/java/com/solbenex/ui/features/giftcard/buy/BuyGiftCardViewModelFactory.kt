/*
 * Wraps one Koin view-model lookup in a function object, so a caller can keep the factory and
 * resolve the presenter only when it invokes it. The presenter lives in the activity's view-model
 * store, not in this object.
 */
package com.solbenex.ui.features.giftcard.buy

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the gift card purchase presenter from the activity's Koin scope
class BuyGiftCardViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> BuyGiftCardPresenter<*> {
    /**
     * Extras from the producer take priority over the activity's default creation extras. The
     * scope always comes from the activity. The opt-in is needed because resolveViewModel is
     * marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): BuyGiftCardPresenter<*> = resolveViewModel(
        BuyGiftCardPresenter::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters,
    )
}
