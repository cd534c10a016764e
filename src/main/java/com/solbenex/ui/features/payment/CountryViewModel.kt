/*
 * Drives the credits top-up screen through the PaymentItem view. loadPaymentMethods stores the
 * tier, clears any earlier pick, and fetches the selected country's payment methods, mapping each
 * to a list entry. onPaymentMethodSelected keeps the fields of the picked method. placeOrder
 * builds a LoyaltyOrderInput from the tier, that method, the currency and, for custom tiers, the
 * amount. Every request goes into one CompositeDisposable that onDetach clears.
 */
package com.solbenex.ui.features.payment

import app.graphql.types.LocalizedStringInput
import app.graphql.types.LoyaltyOrderInput
import app.graphql.types.PaymentMethodInput
import app.graphql.types.PaymentScheme
import app.order.PaymentMethodFields
import app.repository.UserPreferences
import app.wallet.TopUp
import com.apollographql.apollo3.api.Optional
import com.solbenex.extensions.plusAssign
import com.telvinia.country.CountryManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.inject
import payment.AddCardAction
import payment.AlternativePaymentMethod
import payment.CardPaymentAction
import payment.PaymentMethod
import payment.adapter2.PaymentMethodListener
import presentation.BasePresenter
import scheduler.SchedulerProvider

/**
 * Buys credits of a top-up tier: loads the country's payment methods, keeps the one picked and
 * creates the loyalty order, whose payment page the screen then opens.
 */
class CountryViewModel<V : PaymentItem>(
    preferences: UserPreferences,
    rxSchedulers: SchedulerProvider
) : BasePresenter<V>(preferences, rxSchedulers), PaymentMethodListener {

    private val countryManager: CountryManager by inject()
    private val disposables = CompositeDisposable()
    /**
     * Replaced on each loadPaymentMethods call; placeOrder reads its sku, its id, and whether it
     * is a custom type.
     */
    private var loyaltyTier = TopUp()
    /**
     * Reset on each load, so a method picked for an earlier tier is not used to order this one.
     */
    private var selectedMethod: PaymentMethodFields? = null

    fun loadPaymentMethods(loyaltyTier: TopUp, amount: String?) {
        this.loyaltyTier = loyaltyTier
        selectedMethod = null
        view?.showProgress()
        disposables += dataManager.getFulfillmentOptions(countryManager.selectedCountryCode, null, null)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                view?.hideProgress()
                // Null entries are dropped, and a response without data shows an empty list.
                val methods = response.data?.getPaymentMethods.orEmpty().filterNotNull()
                    .map { toPaymentMethod(it.paymentMethodFields) }
                view?.showPaymentMethods(methods.toMutableList())
            }, { error ->
                view?.hideProgress()
                view?.showError(error.localizedMessage)
            })
    }

    /**
     * SAVED_CARD fields become an AlternativePaymentMethod and ADD_CARD becomes an AddCardAction
     * without fields. Any other scheme becomes a CardPaymentAction.
     */
    private fun toPaymentMethod(fields: PaymentMethodFields): PaymentMethod = when (fields.paymentScheme) {
        PaymentScheme.SAVED_CARD -> AlternativePaymentMethod(fields)
        PaymentScheme.ADD_CARD -> AddCardAction()
        else -> CardPaymentAction(fields)
    }

    override fun onPaymentMethodSelected(position: Int, paymentMethod: PaymentMethod, isMyFatoorah: Boolean) {
        // Picking the add-card entry, or any other type, stores null, which makes placeOrder
        // return at once.
        selectedMethod = when (paymentMethod) {
            is AlternativePaymentMethod -> paymentMethod.paymentMethod
            is CardPaymentAction -> paymentMethod.paymentMethod
            else -> null
        }
        view?.onPaymentMethodSelected(position, loyaltyTier)
    }

    override fun onAddCardClicked() {
        view?.openSaveCard()
    }

    fun placeOrder(amount: Double) {
        // With no stored method, nothing is sent and no progress is shown.
        val method = selectedMethod ?: return
        view?.showProgress()
        // The amount is sent only for a custom tier; a fixed tier leaves it absent. An empty
        // currency ID or tier ID is sent as absent instead of as an empty value.
        val order = LoyaltyOrderInput(
            sku = loyaltyTier.sku,
            topUpAmount = if (loyaltyTier.isCustomType()) Optional.Present(amount) else Optional.Absent,
            paymentMethod = PaymentMethodInput(
                paymentScheme = method.paymentScheme,
                name = LocalizedStringInput(en = method.name.en, ar = Optional.presentIfNotNull(method.name.ar)),
                imageUrl = Optional.presentIfNotNull(method.imageUrl),
                subText = Optional.presentIfNotNull(method.subText),
                sourceId = Optional.presentIfNotNull(method.sourceId)
            ),
            currencyId = Optional.presentIfNotNull(countryManager.selectedCurrencyId.ifEmpty { null }),
            loyaltyTierId = Optional.presentIfNotNull(loyaltyTier.id.ifEmpty { null })
        )
        disposables += dataManager.createOrder(order)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                val result = response.data?.loyaltyOrderCreate
                val paymentUrl = result?.paymentUrl
                // A payment URL means the order was created, and progress stays shown while the
                // web payment opens. Without one, progress hides and the first GraphQL error
                // message, possibly null, is shown.
                if (paymentUrl != null) {
                    // The order ID becomes an empty string when the response carries no order.
                    view?.openWebPayment(paymentUrl, result.order?.id.orEmpty())
                } else {
                    view?.hideProgress()
                    view?.showError(response.errors?.firstOrNull()?.message)
                }
            }, { error ->
                view?.hideProgress()
                view?.showError(error.localizedMessage)
            })
    }

    override fun onDetach() {
        super.onDetach()
        // clear rather than dispose lets the same container take new requests if a view attaches
        // again.
        disposables.clear()
    }
}
