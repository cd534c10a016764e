/*
 * Drives a gift card checkout screen: it reads the chosen template and order details from a
 * Bundle, loads the payment methods for the selected country, lets the user pick one and enter a
 * CVV, then submits a gift card order and sends the result to the view. Data moves from
 * loadArguments into fields, from the methods query into paymentItems, from a confirmed method
 * through buildPaymentInfo into paymentInfo, and from those fields into the order input that
 * submitPayment builds. loadArguments must run first, since template and amount are later read
 * with no guard. Both network calls are held in one CompositeDisposable that onCleared empties.
 */
package com.solbenex.ui.features.giftcard.payment

import android.annotation.SuppressLint
import android.os.Bundle
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.graphql.types.GiftCardDeliveryMethod
import app.graphql.types.GiftCardOrderInput
import app.graphql.types.LocalizedStringInput
import app.graphql.types.PaymentMethodInput
import app.graphql.types.PaymentScheme
import app.graphql2.GetPaymentMethodsQuery
import app.graphql2.GiftCardOrderCreateQuery
import app.order.TemplateFields
import app.repository.UserPreferences
import presentation.BasePresenter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.telvinia.country.CountryManager
import com.solbenex.extensions.BreadcrumbException
import com.solbenex.extensions.BreadcrumbErrorMapper
import com.solbenex.helpers.PaymentTypes.PaymentMethod as PaymentTypes
import com.solbenex.ui.features.checkout.placeorder.paymentmethods.bottomsheet.PaymentMethodsListener
import com.solbenex.ui.shared.DateTimeTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import payment.AddCardAction
import payment.AlternativePaymentMethod
import payment.CardPaymentAction
import payment.CardPaymentMethod
import payment.PaymentMethod
import org.joda.time.DateTime
import org.koin.core.component.inject
import store.checkout.selection.SelectedPaymentMethodUIData
import payment.DefaultPaymentMethod as NoPaymentMethod
import scheduler.SchedulerProvider

/**
 * Serves as the PaymentMethodsListener for the payment sheet, so the sheet's confirm and cancel
 * callbacks arrive here.
 */
class GiftCardPaymentPresenter<V : GiftCardPaymentView>(
    dataManager: UserPreferences,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, schedulerProvider), PaymentMethodsListener {

    /**
     * Set only by loadArguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var template: TemplateFields
    private var recipientName: String? = ""
    private var recipientEmail: String? = ""
    private var amount: String? = ""
    private var message: String? = ""
    /**
     * Cleared and refilled on each successful load, then handed to the payment sheet by
     * openPaymentSheet.
     */
    private var paymentItems: MutableList<PaymentMethod> = mutableListOf()
    /**
     * Starts as NoPaymentMethod, which updateButtonState treats as nothing chosen yet.
     */
    private var selectedPaymentMethod: PaymentMethod = NoPaymentMethod()
    private var isAnonymous: Boolean = false
    private var isByEmail: Boolean = false
    private var cvv = ""
    /**
     * Stays null until a confirmed method matches a branch of buildPaymentInfo; submitPayment
     * dereferences it with !!.
     */
    private var paymentInfo: SelectedPaymentMethodUIData? = null
    private val disposables = CompositeDisposable()

    private val countryService: CountryManager by inject()
    private val eventTracker: TrackerHub by inject()

    /**
     * Parses the template JSON with a Gson that can read joda DateTime, then pushes the template
     * image, amount, name and message to the view. Recipient name and email are read only for
     * email delivery; otherwise they keep their initial values.
     */
    fun loadArguments(args: Bundle) {
        val json = args.getString("gift.card.templates")
        val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java,
            DateTimeTypeAdapter()
        ).create()
        template = gson.fromJson(
            json,
            object : TypeToken<TemplateFields>() {}.type
        )
        view?.showPaymentMethod(template.imageUrl)
        amount = args.getString("gift.card.amount")
        // Amount and message reach the view only when they are present and not empty.
        amount?.also {
            if (it.isNotEmpty()) {
                view?.showPaymentDetails(it, template.currency)
            }
        }
        view?.showPaymentResult(template.name)
        message = args.getString("gift.card.message")
        message?.also {
            if (it.isNotEmpty()) {
                view?.showError(it)
            }
        }
        isAnonymous = args.getBoolean("is.anonymous")
        isByEmail = args.getBoolean("is.by.email")
        if (isByEmail) {
            recipientName = args.getString("gift.card.name")
            recipientEmail = args.getString("gift.card.email")
        }
    }

    @SuppressLint("CheckResult")
    fun fetchPaymentMethods() {
        view?.hideEmptyState()
        val errors = BreadcrumbException()
        // Fetches on the io scheduler and delivers on the main thread. The BreadcrumbErrorMapper
        // passed to onErrorResumeNext sits before subscribe, so failures go through it before they
        // can reach onPaymentMethodsError.
        disposables.add(dataManager.getFulfillmentOptions(countryService.selectedCountryOrDefault.countryId, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(BreadcrumbErrorMapper<_, Any>(errors))
            .subscribe(
                this::onPaymentMethodsLoaded,
                this::onPaymentMethodsError
            ))
    }

    /**
     * Null data, a null list or an empty list shows the empty state. Otherwise the list is rebuilt
     * by mapping each scheme to a wrapper; null entries and unlisted schemes are dropped. For
     * example, CARD, null and an unlisted scheme leave one CardPaymentAction.
     */
    private fun onPaymentMethodsLoaded(response: ApolloResponse<GetPaymentMethodsQuery.Data>) {
        val methods = response.data?.getPaymentMethods
        if (methods.isNullOrEmpty()) {
            view?.showEmptyState()
            view?.showMessage("")
        } else {
            paymentItems.clear()
            for (method in methods) {
                method?.also { pm ->
                    val field = pm.paymentMethodFields
                    when (field.paymentScheme) {
                        PaymentScheme.SAVED_CARD -> paymentItems.add(AlternativePaymentMethod(field))
                        PaymentScheme.KNET -> paymentItems.add(CardPaymentAction(field))
                        PaymentScheme.MADA -> paymentItems.add(CardPaymentAction(field))
                        PaymentScheme.STC_PAY -> paymentItems.add(CardPaymentAction(field))
                        PaymentScheme.CARD -> paymentItems.add(CardPaymentAction(field))
                        PaymentScheme.AMEX -> paymentItems.add(CardPaymentAction(field))
                        // ADD_CARD becomes an entry with no server fields, unlike the other
                        // branches.
                        PaymentScheme.ADD_CARD -> paymentItems.add(AddCardAction())
                        else -> {}
                    }
                }
            }

            // Runs only after paymentItems is refilled, and reads amount with !!.
            showPaymentSummary()
        }
    }

    private fun onPaymentMethodsError(e: Throwable) {
        view?.showEmptyState()
        view?.showMessage("")
    }

    // True while the selected method requires a CVV that has not been entered in full yet
    private fun isPaymentReady(): Boolean {
        val requiredCvv = paymentInfo?.isCvvRequired ?: false
        // With a CVV required, "12" gives true and "123" gives false. With no paymentInfo, or with
        // no CVV required, the result is false whatever cvv holds.
        return requiredCvv && (cvv.isEmpty() || cvv.length < 3)
    }

    private fun showPaymentSummary() {
        updateButtonState()
        view?.showAmountSummary(paymentInfo, amount!!.toDouble())
        view?.showEmptyState()
    }

    /**
     * Picks a branch by comparing the method's type with the ordinal of a PaymentTypes entry, then
     * casts to the class that branch expects and copies the same six fields, with isCVVRequired
     * falling back to false when null. A type that matches no branch leaves paymentInfo as it was.
     * An object that is not the expected class throws ClassCastException at the cast.
     */
    private fun buildPaymentInfo() {
        when (selectedPaymentMethod.type) {
            PaymentTypes.CASH.ordinal -> {
                val pm = selectedPaymentMethod as CardPaymentMethod
                val pm_f = pm.paymentMethod
                paymentInfo = SelectedPaymentMethodUIData(
                    pm_f.paymentScheme, pm_f.imageUrl,
                    pm_f.name,
                    pm_f.sourceId, pm_f.subText, pm_f.isCVVRequired ?: false
                )
            }
            PaymentTypes.MYFATOORAH.ordinal -> {
                val pm = selectedPaymentMethod as CardPaymentAction
                val pm_f = pm.paymentMethod
                paymentInfo = SelectedPaymentMethodUIData(
                    pm_f.paymentScheme, pm_f.imageUrl,
                    pm_f.name,
                    pm_f.sourceId, pm_f.subText, pm_f.isCVVRequired ?: false
                )
            }
            PaymentTypes.SAVED_CARD.ordinal -> {
                val pm = selectedPaymentMethod as AlternativePaymentMethod
                val pm_f = pm.paymentMethod
                paymentInfo = SelectedPaymentMethodUIData(
                    pm_f.paymentScheme, pm_f.imageUrl,
                    pm_f.name,
                    pm_f.sourceId, pm_f.subText, pm_f.isCVVRequired ?: false
                )
            }
        }
    }


    /**
     * With no method chosen, or with a required CVV still short, the view hides the card form.
     * navigateToConfirmation is called only once a real method is chosen and the CVV check passes.
     * This runs after each load, confirmation and CVV change.
     */
    private fun updateButtonState() {
        if (selectedPaymentMethod !is NoPaymentMethod) {
            if (isPaymentReady()) {
                view?.hideCardForm()
            } else {
                view?.navigateToConfirmation()
            }
        } else {
            view?.hideCardForm()
        }
    }

    @SuppressLint("CheckResult")
    fun submitPayment() {
        // Uses the same CVV check as the button gate; an incomplete CVV makes the view navigate
        // back instead of sending the order.
        if (isPaymentReady()) {
            view?.navigateBack()
            return
        }

        view?.hideEmptyState()
        // EMAIL only when loadArguments saw is.by.email as true; any other case asks for
        // SHARE_MESSAGE.
        val deliveryMethod = if (isByEmail) GiftCardDeliveryMethod.EMAIL else GiftCardDeliveryMethod.SHARE_MESSAGE
        // Every paymentInfo read uses !!, so submitting before a method has been confirmed and
        // mapped throws NullPointerException.
        val pay = PaymentMethodInput(
            name = LocalizedStringInput(
                en = paymentInfo!!.name.en,
                ar = Optional.presentIfNotNull(paymentInfo!!.name.ar)
            ),
            paymentScheme = paymentInfo!!.scheme,
            sourceId = Optional.presentIfNotNull(paymentInfo!!.sourceId),
            subText = Optional.presentIfNotNull(paymentInfo!!.subText),
            imageUrl = Optional.presentIfNotNull(paymentInfo!!.imageUrl),
            cvv = Optional.presentIfNotNull(cvv)
        )
        // receiverEmail and message are marked present only when they are not null; amount goes in
        // as the Bundle string.
        val gitCard = GiftCardOrderInput(
            anonymousSender = isAnonymous,
            paymentMethod = pay,
            receiverEmail = Optional.presentIfNotNull(recipientEmail),
            amount = amount!!,
            giftCardTemplateId = template.id,
            message = Optional.presentIfNotNull(message),
            deliveryMethod = deliveryMethod
        )
        disposables.add(dataManager.getOrderDetails(gitCard)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onPayCompleted,
                this::onPayFailed
            ))
    }

    /**
     * The checks run in order: a missing payload, then a reported error, then a missing order, and
     * each shows a message and stops. A created order with a paymentUrl goes to showOrderSummary
     * with that URL; without one it goes to showOrderCreated.
     */
    private fun onPayCompleted(response: ApolloResponse<GiftCardOrderCreateQuery.GiftCardOrderCreateData>) {
        view?.showEmptyState()
        val order = response.data?.giftCardOrderCreate
        if (order == null) {
            view?.showMessage("")
            return
        }
        if (order.error != null) {
            view?.showMessage(order.error!!.rawValue)
        } else {
            if (order.order == null) {
                view?.showMessage("")
                return
            }
            if (order.paymentUrl != null) {
                view?.showOrderSummary(order.paymentUrl!!, order)
            } else {
                view?.showOrderCreated(order)
            }
        }
    }

    private fun onPayFailed(e: Throwable) {
        view?.showEmptyState()
        // Passes the throwable's localized message straight to the view.
        view?.showMessage(e.localizedMessage)
    }

    override fun onPaymentMethodSelected(selectedGiftCard: PaymentMethod) {
    }

    /**
     * Stores the choice and derives paymentInfo before refreshing the summary and the button, so
     * both read the new paymentInfo.
     */
    override fun onPaymentMethodConfirmed(selectedPM: PaymentMethod) {
        selectedPaymentMethod = selectedPM
        buildPaymentInfo()
        view?.showAmountSummary(paymentInfo, amount!!.toDouble())
        updateButtonState()
    }

    override fun onCancelled() {
        view?.showCheckout()
    }

    /**
     * Each call checks the button state again against the new value.
     */
    fun setCvv(cvv: String) {
        this.cvv = cvv
        updateButtonState()
    }

    override fun onCleared() {
        // Drops any pending load or order call, so its callbacks do not reach the view afterwards.
        disposables.clear()
    }

    fun openPaymentSheet() {
        // Shows the list from the last successful load, which is empty before any load.
        view?.showCartItems(paymentItems, dataManager, amount!!.toDouble())
    }

    /**
     * Sends a purchase-success event only when the payload carries an order. The amount is used
     * only if it is a String that parses as a number, so "25.5" gives 25.5, while a non-string
     * value or "abc" gives 0.0.
     */
    fun trackGiftCardOrder(giftCardOrderCreate: GiftCardOrderCreateQuery.GiftCardOrderCreatePayload) {
        val orderDetails = giftCardOrderCreate.order

        if (orderDetails != null) {
            val event: AnalyticsEvent.GiftCardEvent.GiftCardPurchaseSuccess = AnalyticsEvent.GiftCardEvent.GiftCardPurchaseSuccess(
                amount = (orderDetails.amount as? String)?.toDoubleOrNull() ?: 0.0,
                currency = orderDetails.currency.currencyFields.isoCode,
                orderId = orderDetails.id
            )
            eventTracker.trackEvent(event)
        }
    }

    companion object {
        @Deprecated("")
        private const val legacyLimit = 3
    }
}
