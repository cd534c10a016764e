/*
 * Runs a card-saving screen. loadPaymentConfig fetches a provider configuration for a country,
 * builds a PaymentProvider from it and starts a session whose callback reacts to error,
 * session-started and tokenized events. submitCard checks the typed card details and asks that
 * provider to tokenize them. The tokenized event then sends the token and the config's country to
 * dataManager.getCheckoutSession, and the returned save status decides which view method runs. The
 * provider sits in a lateinit field shared by both paths, so a config load must succeed before
 * submitCard can tokenize, and RxJava subscriptions are collected in one CompositeDisposable that
 * onCleared disposes.
 */
package com.solbenex.ui.features.userprofile.cards.save

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.graphql.types.CardSaveStatus
import app.repository.UserPreferences
import presentation.BasePresenter
import com.garvatro.android_sdk.Utils.CardUtils
import com.solbenex.extensions.BreadcrumbErrorMapper
import com.solbenex.extensions.BreadcrumbException
import com.solbenex.extensions.addTo
import com.solbenex.ui.features.userprofile.cards.GetPaymentConfigUseCase
import com.telvinia.payment.provider.CreditCard
import com.telvinia.payment.provider.PaymentProvider
import com.telvinia.payment.provider.PaymentProviderFactory
import com.telvinia.payment.provider.PaymentState
import com.telvinia.payment.provider.ProviderConfig
import com.telvinia.payment.provider.ProviderType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import payment.PaymentStrings
import scheduler.SchedulerProvider

class SaveCardPresenter<V : CheckoutContainerView>(
    private val getPaymentConfigUseCase: GetPaymentConfigUseCase,
    private val paymentProviderFactory: PaymentProviderFactory,
    private val paymentResourceProvider: PaymentStrings,
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider,
) : BasePresenter<V>(dataManager, schedulerProvider) {

    /**
     * Resolved lazily through Koin, so the tracker is first looked up when a success or failure
     * event is tracked.
     */
    private val analytics by inject<TrackerHub>()

    /**
     * Holds the save requests started in saveCard so onCleared can cancel any still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned only by initializeProvider after a successful config load; reading it before then
     * would throw, which is why submitCard checks isInitialized first.
     */
    private lateinit var paymentProvider: PaymentProvider
    /**
     * Shows progress, then runs the use case in viewModelScope. A failed config shows the
     * invalid-config text as a card number error and leaves paymentProvider unset, while a good
     * one goes on to initializeProvider. Progress is hidden later by a SessionStartedState or
     * ErrorState event, not here.
     */
    fun loadPaymentConfig(countryCode: String) {
        view?.showProgress()
        viewModelScope.launch {
            getPaymentConfigUseCase.execute(countryCode) { config ->
                config.fold(
                    { error ->
                        viewModelScope.launch {
                            view?.showCardNumberError(paymentResourceProvider.getConfigInvalidText())
                        }
                    },
                    { providerConfig ->
                        initializeProvider(providerConfig)
                    }
                )

            }
        }

    }

    private fun initializeProvider(providerConfig: ProviderConfig){
        val providerEnvironment = providerConfig.getProviderEnvironment()
        val publicKey = providerConfig.getKeyString()
        val providerType = providerConfig.getProviderType()

        // Only the Checkout provider type reveals the checkout container; other types leave it as
        // it is.
        if (providerType == ProviderType.Checkout) {
            viewModelScope.launch {
                view?.showCheckoutContainer(true)
            }
        }

        paymentProvider = paymentProviderFactory.createProvider(
            providerConfig,
            paymentResourceProvider
        )

        // Every provider event goes through this callback. Errors go to showSaveResult with the
        // event's expiry flag, a started session hides progress, and a tokenized card shows
        // progress again and saves the token with the config's country. All other states are
        // ignored.
        viewModelScope.launch {
            paymentProvider.initialize(
                publicKey,
                providerEnvironment
            ) { event ->
                when (event.paymentProviderState) {
                    is PaymentState.ErrorState -> {
                        showSaveResult(event.isExpiryError, (event.paymentProviderState as PaymentState.ErrorState).message)
                    }

                    PaymentState.SessionStartedState -> {
                        view?.hideProgress()
                    }

                    PaymentState.TokenizedState -> {
                        view?.showProgress()
                        saveCard(event.cardToken, providerConfig.getCountry())
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * @param cardToken token of the tokenized card
     */
    private fun saveCard(cardToken: String, country: String) {
        // Handed to BreadcrumbErrorMapper in onErrorResumeNext, which supplies the replacement
        // stream when the request fails.
        val exception = BreadcrumbException()

        // Runs the request on the io scheduler and delivers results on the main thread, so the
        // view calls in both handlers run on the UI thread. If the response has no data or no
        // customerCardSaveWithRedirection payload, nothing is shown.
        val localDisposable = dataManager.getCheckoutSession(token = cardToken, countryCode = country)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(BreadcrumbErrorMapper<_, Any>(exception))
            .subscribe(
                { data ->

                    data.data?.customerCardSaveWithRedirection?.let { payload ->
                        when (payload.saveStatus) {
                            // The redirect URL is passed on only when requiresRedirect is true,
                            // with a null URL turned into an empty string; without the flag this
                            // branch makes no view call.
                            CardSaveStatus.ADDITIONAL_VERIFICATION_NEEDED -> {
                                if (payload.requiresRedirect) {
                                    view?.showCardHolderName(payload.redirectUrl ?: "")
                                }
                            }

                            CardSaveStatus.CARD_SAVED_SUCCESSFULLY -> {
                                analytics.trackEvent(AnalyticsEvent.CreditCardEvent.CreditCardAddSuccessEvent(cardToken))
                                view?.showSaveSuccess()
                            }

                            // Failure and unknown statuses share one branch. It tracks the first
                            // error's message, or an empty string when errors is null or that
                            // message is null, and passes the status itself to
                            // showCheckoutDetails.
                            CardSaveStatus.CARD_SAVE_FAILED,
                            CardSaveStatus.UNKNOWN__ -> {
                                val error = data.errors?.get(0)?.message ?: ""
                                analytics.trackEvent(AnalyticsEvent.CreditCardEvent.CreditCardAddFailureEvent(error))
                                view?.showCheckoutDetails(payload.saveStatus)

                            }
                        }

                    }
                },
                { error ->
                    view?.showCardNumberError(error.localizedMessage)
                }
            )
        localDisposable.addTo(disposables)

    }

    /**
     * Handles provider ErrorState events. It hides progress and tracks the failure message, then
     * shows the message under the expiry field when the provider flagged an expiry error, or as a
     * card number error otherwise.
     */
    private fun showSaveResult(expiryError: Boolean, errorMessage: String) {
        view?.hideProgress()
        analytics.trackEvent(AnalyticsEvent.CreditCardEvent.CreditCardAddFailureEvent(errorMessage))
        if (expiryError) {
            view?.showExpiryDate(errorMessage)
        } else {
            view?.showCardNumberError(errorMessage)
        }
    }

    /**
     * Function to process entered card's info
     */
    fun submitCard(cardName: String, cardNumberFormatted: String, expiryDate: String, cvv: String) {
        // Strips formatting spaces so that validation, type detection and tokenization all get the
        // bare number, e.g. "1234 5678" becomes "12345678".
        val cleanCardNumber = cardNumberFormatted.replace(" ", "")

        // The checks run in a fixed order (name, card number, expiry length, expiry date, CVV,
        // provider), and each failure returns after one view call, so only the first problem is
        // reported.
        if (TextUtils.isEmpty(cardName)) {
            view?.hideCheckoutDetails()
            return
        }

        if (!CardUtils.isValidCard(cleanCardNumber)) {
            view?.showSaveError()
            return
        }

        if (expiryDate.length != 5) {
            view?.clearCheckoutForm()
            return
        }

        // Index 2 is skipped as the separator and its character is never checked, so "07-27"
        // splits the same way as "07/27".
        val expiryMonth = expiryDate.substring(0, 2)
        val expiryYear = expiryDate.substring(3, 5)

        // Expects "MM/YY" after the length-5 check: "07/27" gives month "07" and year "27", passed
        // on as "2027". Year characters that aren't digits are rejected like an invalid date.
        val expiryYearNumber = expiryYear.toIntOrNull()
        if (expiryYearNumber == null || !CardUtils.isValidDate(expiryMonth, "${expiryYearNumber + 2000}")) {
            view?.clearCheckoutForm()
            return
        }

        // The type is derived from the cleaned number and is used here only for the CVV check.
        val cardType = CardUtils.getType(cleanCardNumber)

        if (!CardUtils.isValidCvv(cvv, cardType)) {
            view?.showPaymentError()
            return
        }

        if (!::paymentProvider.isInitialized) {
            view?.showCardNumberError(paymentResourceProvider.getConfigInvalidText())
            return
        }

        // Progress stays up until the provider answers; an ErrorState hides it through
        // showSaveResult.
        view?.showProgress()

        // Requires loadPaymentConfig to have completed initializeProvider; otherwise the
        // config error is shown and nothing is tokenized. The result arrives later as a
        // TokenizedState or ErrorState event in the session callback.
        paymentProvider.tokenizeCard(
            CreditCard(
                cleanCardNumber,
                cardName,
                expiryMonth,
                expiryYear,
                cvv
            )
        )
    }

    /**
     * Disposes pending save requests when the presenter is cleared; coroutines launched in
     * viewModelScope are cancelled by that scope itself.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

    companion object {
        private const val INITIAL_STEP = 0
        private const val MAX_RETRIES = 2
        private const val RETRY_DELAY_STEP = 3
        private const val MAX_ATTEMPTS = 5
        private const val MAX_RESULTS = 5
        private const val TIMEOUT_MILLIS = 2_000
    }
}
