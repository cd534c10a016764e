/*
 * Declares the callbacks the place-order flow uses to render cart items, prices, coupons, credits,
 * payment and delivery methods, address, arrival times, and dialog, loading, error and form
 * states. Each method only receives values its caller has already computed, and the interface
 * itself holds no state and fixes no call order, so an implementation must render correctly
 * whatever order the calls come in.
 */
package com.solbenex.ui.features.checkout.placeorder

import app.coupon.model.Coupon
import app.delivery.model.SelectedDelivery
import app.graphql2.CouponByCodeAndCustomerQuery
import app.graphql2.OrderCreateMutation
import app.order.GiftCard
import presentation.BaseView
import store.checkout.selection.SelectedPaymentMethodUIData
import com.solbenex.cofe.cart.CartItem
import payment.PaymentMethod
import com.solbenex.cofe.ui.checkout.CouponStatus
import com.solbenex.cofe.ui.subscription.model.SubscriptionDiscount

interface PlaceOrderView : BaseView {

    fun showDialogDismissed()

    fun showUserState(coupon: CouponByCodeAndCustomerQuery.CouponByCodeAndCustomer)

    /**
     * The event is nullable, so implementations must handle a call without selected payment data.
     */
    fun showCredits(event: SelectedPaymentMethodUIData?)

    fun showCreditsFirst(amount: Double, isEnabled: Boolean)

    fun clearSelection()

    fun navigateBack()

    fun showPaymentError(coupon: Coupon, message: String)

    fun showCartItems(items: List<CartItem>, selectedItems: List<CartItem>)

    fun showEmptyCart()

    fun onOrderPlaced()

    fun showPaymentSuccess()

    fun showCheckoutSummary(status: CouponStatus)

    fun showBranchName(branchName: String)

    fun showServiceFee(couponFeeAmount: Double, processPayment: Boolean)

    /**
     * couponCode may be null while couponDesc is always supplied, so the description can show
     * without a code.
     */
    fun showDiscount(discountValue: Double, couponCode: String?, couponDesc: String)

    fun showTotal(total: Double)

    fun showSubmitting()

    fun showReview()

    fun showPaymentMethod(paymentMethod: GiftCard, amount: Double)

    fun showEditMode()

    fun showConfirmation()

    fun dismissDialog()

    fun showVoucher(selectedDelivery: SelectedDelivery)

    fun showDeliveries(paymentMethods: List<PaymentMethod>)

    fun showAddress(zipcode: String?, label: String)

    /**
     * Options built by ArrivalTimeMapper arrive with isSelected false and the first entry labelled
     * with the here text.
     */
    fun showArrivalTimeOptions(value: List<ArrivalTimeOption>)

    fun showVoucherError(message: String, data: OrderCreateMutation.CreateOrder)

    fun showPrices(
        subTotal: Double,
        totalValue: Double
    )

    /**
     * Of these values only conversionRate, discoveryCredit and credits are nullable, so
     * implementations must handle their absence; subscriptionDiscount may be an empty list.
     */
    fun showOrderSummary(
        total: Double,
        subtotal: Double,
        serviceFee: Double,
        isServiceFeeRedeemed: Boolean,
        amountDue: Double,
        discount: Double,
        voucher: Voucher,
        discountPercentage: Double,
        extraBeansFromVoucher: Double,
        conversionRate: Double?,
        discoveryCredit: Double?,
        discoveryCreditMinOrder: Double,
        credits: Double?,
        subscriptionDiscount: List<SubscriptionDiscount>
    )

    fun showCancelled()

    fun showRetry()

    fun hideLoadingIndicator()

    fun showError()

    fun showMessage(message: String?)

    fun showSuccess()

    fun hideKeyboard()

    fun disableButton()

    fun enableButton()

    fun showDeliveryOptions(paymentMethods: List<PaymentMethod>)

    fun showEmptyState()

    fun showLoading()

    fun showPromptDialog(title: String, message: String)

    fun hideError()

    fun showMessageText(message: String)

    fun showPaymentAmount(paymentMethod: GiftCard, amount: Double)

    fun showTermsPrompt()

    fun showAlert(title: String, message: String)

    fun hideProgress()

    fun resetForm()
    fun showToast(message: String)
}
