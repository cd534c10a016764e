/*
 * Adapts a card-tokenisation SDK client to PaymentProvider. initialize builds the client for the
 * sandbox or live environment, registers this object as its token listener, stores the callback
 * and reports SessionStartedState. tokenizeCard hands the card fields to the client, and the
 * client answers through onError, onNetworkError or onTokenGenerated. Each of these turns its
 * outcome into a PaymentResult for the stored callback. initialize must run before tokenizeCard,
 * because checkoutClient is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.telvinia.payment.provider

import android.content.Context
import com.garvatro.android_sdk.CheckoutAPIClient
import com.garvatro.android_sdk.Request.CardTokenisationRequest
import com.garvatro.android_sdk.Response.CardTokenisationFail
import com.garvatro.android_sdk.Response.CardTokenisationResponse
import com.garvatro.android_sdk.Utils.Environment
import com.garvatro.android_sdk.network.NetworkError
import com.telvinia.payment.provider.PaymentState.ErrorState
import com.telvinia.payment.provider.PaymentState.SessionStartedState
import com.telvinia.payment.provider.PaymentState.TokenizedState

internal class CheckoutPaymentProvider(private val context: Context) : PaymentProvider,
    CheckoutAPIClient.OnTokenGenerated {

    private companion object {
        /**
         * Fallback text used when the SDK gives no error detail or no usable token.
         */
        const val INVALID_CONFIG_MESSAGE = "Invalid Checkout config data. Please try again later."
    }

    private lateinit var checkoutClient: CheckoutAPIClient
    /**
     * No-op default, so results produced before initialize are dropped.
     */
    private var onResult: (result: PaymentResult) -> Unit = {}

    override suspend fun initialize(
        key: String,
        providerEnvironment: ProviderEnvironment,
        onResult: (result: PaymentResult) -> Unit
    ) {
        this.onResult = onResult
        // Every environment other than Sandbox maps to LIVE.
        val environment = if (providerEnvironment == ProviderEnvironment.Sandbox) {
            Environment.SANDBOX
        } else {
            Environment.LIVE
        }
        checkoutClient = CheckoutAPIClient(context, key, environment)
        checkoutClient.setTokenListener(this)
        onResult(PaymentResult(paymentProviderState = SessionStartedState))
    }

    override fun tokenizeCard(creditCard: CreditCard) {
        // The fields are passed by position in the order number, name, month, year, cvv.
        val cardTokenisationRequest = CardTokenisationRequest(
            creditCard.number,
            creditCard.name,
            creditCard.month,
            creditCard.year,
            creditCard.cvv
        )
        checkoutClient.generateToken(cardTokenisationRequest)
    }

    override fun onError(fail: CardTokenisationFail?) {
        // A null failure falls back to the generic message.
        val errorMessage = fail?.errorType ?: INVALID_CONFIG_MESSAGE
        onResult(
            PaymentResult(
                paymentProviderState = ErrorState(errorMessage)
            )
        )
    }

    override fun onNetworkError(error: NetworkError?) {
        val errorMessage = error?.message ?: INVALID_CONFIG_MESSAGE
        onResult(
            PaymentResult(
                paymentProviderState = ErrorState(errorMessage)
            )
        )
    }

    override fun onTokenGenerated(token: CardTokenisationResponse?) {
        val cardToken = token?.token
        // A null response, a null token and an empty token all report ErrorState. Only a non-empty
        // token reaches TokenizedState, and the check also smart-casts cardToken to String.
        if (cardToken.isNullOrEmpty()) {
            onResult(
                PaymentResult(
                    paymentProviderState = ErrorState(INVALID_CONFIG_MESSAGE)
                )
            )
            return
        }
        onResult(
            PaymentResult(
                cardToken = cardToken,
                paymentProviderState = TokenizedState
            )
        )
    }
}
