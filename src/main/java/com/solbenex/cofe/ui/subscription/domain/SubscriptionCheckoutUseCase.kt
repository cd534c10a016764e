/*
 * Builds the checkout for a subscription plan. An empty id fails at once; otherwise the plan comes
 * from the repository, and wallet credits come from the customer's wallet for the selected
 * country. The wallet lookup runs whatever the plan result was, and a wallet with no data only
 * leaves credits at zero. The plan result is then mapped to carry those credits, visibility flags
 * and a filtered invoice.
 */
package com.solbenex.cofe.ui.subscription.domain

import app.graphql2.GetCustomerWalletQuery
import app.invoice.InvoiceItemType
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckout
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.core.ext.orZero
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher
import result.getOrNull as dataOrNull

class SubscriptionCheckoutUseCase(
    private val getCustomerWallet: SuspendUseCase<Unit, GetCustomerWalletQuery.WalletByAuth?>,
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<SubscriptionCheckoutUseCase.SubscriptionCheckoutInvoice, SubscriptionCheckout>(ioDispatcher) {

    override suspend fun execute(params: SubscriptionCheckoutInvoice): CofeResult<Failure, SubscriptionCheckout> {
        // An empty id never reaches the repository; it fails with EmptyOrderFailure.
        if (params.id.isEmpty()) return CofeResult.ErrorResult(OrderFailure.EmptyOrderFailure)

        val subscriptionCheckoutResult = subscriptionRepository.getPlan(params)

        // Stays 0.0 when the wallet call yields no data or no account matches, which later hides
        // the credit line.
        var userCofeCredits = 0.0
        getCustomerWallet.invoke().dataOrNull()?.let { walletByAuth ->
            val selectedCurrency = countryManager.selectedCountryOrDefault.countryCode
            // Credits are taken from the wallet account in the selected currency
            val currencyAccount =
                walletByAuth.walletFields.accountList.find { selectedCurrency == it?.currency?.currencyFields?.isoCode }
            // The account total is converted through its string form to a Double, and a null along
            // the chain falls back through orZero.
            userCofeCredits = currencyAccount?.total?.toString()?.toDouble().orZero()
        }

        // Credit shows only for a positive balance: 12.5 shows it and 0.0 hides it. Payment shows
        // only when the invoice's totalValue is false.
        return subscriptionCheckoutResult.map {
            // Invoice items of type Unknown are dropped from the returned invoice.
            val selectedInvoiceItems = it.invoice.items.filter { it.type != InvoiceItemType.Unknown }
            it.copy(
                walletCredit = userCofeCredits,
                isCreditVisible = userCofeCredits > 0.0,
                isPaymentVisible = !it.invoice.totalValue,
                invoice = it.invoice.copy(
                    items = selectedInvoiceItems
                )
            )
        }
    }

    /**
     * Only id is read by execute; the whole request, with its credit, renewal and coupon fields,
     * is passed to getPlan as is.
     */
    data class SubscriptionCheckoutInvoice(
        val id: String = "",
        val useCredit: Boolean = false,
        val isAutoRenewal: Boolean = false,
        val couponId: String = "",
        val couponName: String = ""
    )
}
