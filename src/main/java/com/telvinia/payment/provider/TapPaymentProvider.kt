/*
 * Wraps the Tap goSell SDK to collect card details and turn them into a card token. initialize
 * stores the caller's callback, initializes the SDK with the key and the app's package name, sets
 * the pay button text, registers a delegate and starts a tokenize-only session on the activity.
 * SDK events arrive on the delegate, which forwards session start, tokenization and several
 * failures to the stored callback as PaymentResult values, while every other event is only logged.
 * The providerEnvironment argument is only logged and is not passed to the SDK.
 */
package com.telvinia.payment.provider

import android.app.Activity
import company.tap.gosellapi.GoSellSDK
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.CardsList
import company.tap.gosellapi.open.models.TapCurrency
import payment.PaymentStrings
import timber.log.Timber

internal class TapPaymentProvider(
    private val activity: Activity,
    private val paymentResourceProvider: PaymentStrings
) : PaymentProvider {

    /**
     * Replaced on each initialize call, and the no-op default drops any event that arrives first.
     * Delegates read this field when an event fires, so a delegate from an earlier initialize call
     * also reports to the newest callback.
     */
    private var resultCallback: (PaymentResult) -> Unit = {  }

    override suspend fun initialize(
        key: String, providerEnvironment: ProviderEnvironment,
        onResult: (PaymentResult) -> Unit
    ) {
        resultCallback = onResult
        Timber.tag("TAP").d("Environment: $providerEnvironment")
        // The SDK is initialized before the session is created, configured and started below.
        GoSellSDK.init(activity, key, activity.packageName)
        // The pay button shows the save-card text, since this session only tokenizes a card and
        // never charges it.
        ThemeObject.getInstance().setPayButtonText(paymentResourceProvider.getSaveCardText())
        val sdkSession = SDKSession()
        sdkSession.addSessionDelegate(object : SessionDelegate {
            // The only tokenization callback that reports: the token id becomes cardToken, with
            // TokenizedState.
            override fun cardTokenizedSuccessfully(token: Token) {
                Timber.tag("TAP").d("cardTokenizedSuccessfully $token")
                resultCallback(
                    PaymentResult(
                        cardToken = token.id,
                        paymentProviderState = PaymentState.TokenizedState
                    )
                )
            }

            // Only logged, so this overload sends no PaymentResult and no token.
            override fun cardTokenizedSuccessfully(token: Token, saveCard: Boolean) {
                Timber.tag("TAP").d("cardTokenizedSuccessfully $token $saveCard")
            }

            override fun asyncPaymentStarted(charge: Charge) {
                Timber.tag("TAP").d("asyncPaymentStarted")
            }

            override fun authorizationFailed(authorize: Authorize?) {
                Timber.tag("TAP").d("authorizationFailed")
            }

            override fun authorizationSucceed(authorize: Authorize) {
                Timber.tag("TAP").d("authorizationSucceed")
            }

            // A null message becomes an empty ErrorState message.
            override fun backendUnknownError(message: String?) {
                Timber.tag("TAP").d("backendUnknownError")
                resultCallback(
                    PaymentResult(
                        paymentProviderState = PaymentState.ErrorState(message ?: ""),
                        saveCard = true
                    )
                )
            }

            override fun cardSaved(charge: Charge) {
                Timber.tag("TAP").d("cardSaved")
            }

            override fun cardSavingFailed(charge: Charge) {
                Timber.tag("TAP").d("cardSavingFailed")
                // cardSavingFailed, sdkError, sessionCancelled, backendUnknownError and
                // sessionFailedToStart are the events reported as ErrorState, each with saveCard
                // set to true.
                resultCallback(
                    PaymentResult(
                        paymentProviderState = PaymentState.ErrorState(paymentResourceProvider.getCardSaveFailedText()),
                        saveCard = true
                    )
                )
            }

            // Invalid card details, customer ID and transaction mode are only logged and never
            // reach the caller.
            override fun invalidCardDetails() {
                Timber.tag("TAP").d("invalidCardDetails")
            }

            override fun invalidCustomerID() {
                Timber.tag("TAP").d("invalidCustomerID")
            }

            override fun invalidTransactionMode() {
                Timber.tag("TAP").d("invalidTransactionMode")
            }

            // Payment and authorization events are only logged, and none of them produces a
            // PaymentResult.
            override fun paymentFailed(charge: Charge?) {
                Timber.tag("TAP").d("paymentFailed")
            }

            override fun paymentInitiated(charge: Charge?) {
                Timber.tag("TAP").d("paymentInitiated")
            }

            override fun paymentSucceed(charge: Charge) {
                Timber.tag("TAP").d("paymentSucceed")
            }

            // Each saved card is logged, but the list is not passed to the caller.
            override fun savedCardsList(cardsList: CardsList) {
                Timber.tag("TAP").d("savedCardsList")
                cardsList.cards.forEach{
                    Timber.tag("TAP").d("$it")
                }
            }

            // Uses the GoSellError message when there is one, otherwise an empty message.
            override fun sdkError(error: GoSellError?) {
                Timber.tag("TAP").d("sdkError")
                resultCallback(PaymentResult(paymentProviderState = PaymentState.ErrorState(error?.errorMessage ?: ""), saveCard = true))
            }

            // Uses the same no-argument ErrorState as sessionFailedToStart, so the caller cannot
            // tell these two events apart from the result alone.
            override fun sessionCancelled() {
                Timber.tag("TAP").d("sessionCancelled")
                resultCallback(
                    PaymentResult(
                        paymentProviderState = PaymentState.ErrorState(),
                        saveCard = true
                    )
                )
            }

            override fun sessionFailedToStart() {
                Timber.tag("TAP").d("sessionFailedToStart")
                resultCallback(
                    PaymentResult(
                        paymentProviderState = PaymentState.ErrorState(),
                        saveCard = true
                    )
                )
            }

            // Reports SessionStartedState with no token, before any tokenization result.
            override fun sessionHasStarted() {
                Timber.tag("TAP").d("sessionHasStarted")
                resultCallback(
                    PaymentResult(
                        paymentProviderState = PaymentState.SessionStartedState
                    )
                )
            }

            override fun sessionIsStarting() {
                Timber.tag("TAP").d("sessionIsStarting")
            }

            override fun userEnabledSaveCardOption(enabled: Boolean) {
                Timber.tag("TAP").d("userEnabledSaveCardOption $enabled")
            }

        })
        // The data source is set up before the currency, save-card and mode settings, and start
        // comes last, once the session is configured.
        sdkSession.instantiatePaymentDataSource()
        // The currency is fixed to KWD whatever country code the provider config holds.
        sdkSession.setTransactionCurrency(TapCurrency("KWD"))
        // The save-card option is not offered to the user.
        sdkSession.isUserAllowedToSaveCard(false)
        // TOKENIZE_CARD mode makes the session produce a card token instead of a charge.
        sdkSession.setTransactionMode(TransactionMode.TOKENIZE_CARD)
        sdkSession.start(activity)
    }

    override fun tokenizeCard(creditCard: CreditCard) {

    }
}
