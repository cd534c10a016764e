/*
 * Turns a fetched subscription checkout into checkout screen state. A failure sends a generic
 * error effect. A success adds notes to the invoice items, formats the labels through the resource
 * provider and currency formatter, settles the auto-renewal state, stores the model and copies all
 * of it into viewState. A coroutine then emits that state and runs the checkout state check.
 * subscriptionModel must be read for null before it is assigned, because that check decides which
 * auto-renewal flag is used.
 */
package com.solbenex.cofe.ui.subscription.checkout

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.mapInPlace
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckout
import kotlinx.coroutines.launch

internal class GetSubscriptionResultHandler(
    private val viewModel: SubscriptionCheckoutViewModel
) {
    fun onResult(result: CofeResult<Failure, SubscriptionCheckout>) = result.fold({
        viewModel.viewModelScope.launch {
            viewModel.sendEvent(
                CheckoutEffect.ShowError(
                    viewModel.resourceProvider.getGenericErrorMessage()
                )
            )
        }
    }, {
        // A new mutable list lets mapInPlace swap each item for a copy with its note without
        // changing the model's invoice list.
        val notedItems = it.invoice.itemList.toMutableList()

        notedItems.mapInPlace { discount ->
            discount.copy(
                note = viewModel.invoiceResourceProvider
                    .getNoteFor(discount)
            )
        }

        val vat = viewModel.resourceProvider.formatVat(it.vat)
        val savedLabel = viewModel.resourceProvider.getSavedLabel()
        val savedPeriod = viewModel.resourceProvider.getSavedPeriod()
        val formattedWalletCredit = viewModel.currencyFormatter.format(it.walletCredit)
        val walletCredit = viewModel.resourceProvider.formatWalletCredit(formattedWalletCredit)
        val price = viewModel.resourceProvider.formatPrice(it.priceFormatted, it.periodLabel)

        val enabledLabel = it.autoRenewal.label

        val autoRenewalText = viewModel.resourceProvider.getAutoRenewalText(enabledLabel)
        val productName = viewModel.resourceProvider.formatProductName(it.name)

        // Renewal text changes only when the server reports auto-renewal enabled; otherwise
        // renewalState and renewalText keep their earlier values.
        if (it.autoRenewal.isEnabled) {
            // With no stored model the server flag seeds renewalState, but once a model is stored
            // the view model's own renewalState.isAutoRenewal is kept.
            if (viewModel.subscriptionModel == null) {
                viewModel.renewalState = viewModel.renewalState.copy(isAutoRenewal = it.autoRenewal.isEnabled)
                viewModel.renewalText = viewModel.resolveRenewalTextFor(it.autoRenewal.isEnabled)
            } else {
                viewModel.renewalText = viewModel.resolveRenewalTextFor(viewModel.renewalState.isAutoRenewal)
            }
        }

        viewModel.subscriptionModel = it

        viewModel.viewState = viewModel.viewState.copy(
            productId = it.id,
            productName = productName,
            description = it.description,
            imageUrl = it.brand.imageUrl,
            price = it.price,
            priceText = price,
            period = it.period,
            savedLabel = savedLabel,
            savedPeriod = savedPeriod,
            savedAmount = it.savedAmount,
            vat = vat,
            headerTitle = it.headerTitle,
            termAndConditionUrl = it.termsAndConditionUrl,
            walletCredit = walletCredit,
            isCheckoutButtonEnabled = it.isCreditVisible,
            isAutoRenewalVisible = it.isPaymentVisible,
            isAutoRenewalChecked = it.autoRenewal.isEnabled,
            creditVisible = viewModel.renewalState.isCreditVisible,
            paymentVisible = viewModel.renewalState.isAutoRenewal,
            autoRenewalSwitchText = autoRenewalText,
            invoice = it.invoice,
            invoiceViewItems = viewModel.invoiceViewMapper.toViewItems(notedItems),
            renewalText = viewModel.renewalText,
        )

        // The checkout state check runs only after emit returns, so it sees the new viewState.
        viewModel.viewModelScope.launch {
            viewModel.mutableState.emit(viewModel.viewState)
            viewModel.triggerCheckCheckoutState()
            viewModel.subscriptionModel = it
        }

        // Payment methods are requested only while the list is empty; later results reuse the
        // loaded list.
        if (viewModel.paymentMethods.isEmpty()) {
            viewModel.refreshPaymentMethods()
        }
    })
}
