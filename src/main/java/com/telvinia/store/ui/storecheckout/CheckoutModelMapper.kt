/*
 * Converts remote checkout data into view items for the wallet, delivery options and payment
 * methods, formatting money with CurrencyFormatter and taking fixed labels from
 * CheckoutResourceProvider. Payment methods take two calls in order: toPaymentMethod resolves the
 * scheme string through PaymentSchemeRegistry, then toPaymentSheetItem picks the item class from
 * that resolved scheme. Payment names follow the language reported by the store LanguageProvider,
 * falling back to English. The mapper holds no mutable state.
 */
package com.telvinia.store.ui.storecheckout

import app.cart.MarketCartEta
import app.checkout2.CheckoutWalletViewItem
import app.checkout2.DeliveryOptionViewItem
import app.checkout2.StorePaymentMethod
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.isZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.TurkishLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.store.ui.storecheckout.model.PaymentName
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import com.telvinia.store.ui.storecheckout.model.RemotePaymentMethod
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet
import com.telvinia.ui.paymentmethods.bottomsheet.AddCardViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.CardInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem
import payments.PaymentScheme
import payments.PaymentSchemeRegistry

class CheckoutModelMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val checkoutResourceProvider: CheckoutResourceProvider,
    private val storeLanguageProvider: LanguageProvider,
) {

    /**
     * Formats the total twice, as displayAmount and inside the switch title. Both flags rest on
     * hasPositiveTotalAmount: with useCredits true but hasPositiveTotalAmount false, the wallet is
     * hidden and areCreditsUsed is false, so credits are never marked used on a hidden wallet.
     */
    fun toWallet(remoteUserWallet: RemoteUserWallet, useCredits: Boolean): CheckoutWalletViewItem {
        val total = remoteUserWallet.totalAmount
        return CheckoutWalletViewItem(
            title = checkoutResourceProvider.getWalletTitle(),
            subtitle = checkoutResourceProvider.getWalletSubtitle(),
            displayAmount = currencyFormatter.format(total),
            amount = total.toDouble(),
            amountTitle = checkoutResourceProvider.getSwitchTitle(currencyFormatter.format(total)),
            isWalletShown = remoteUserWallet.hasPositiveTotalAmount,
            areCreditsUsed = useCredits && remoteUserWallet.hasPositiveTotalAmount,
        )
    }

    fun toDeliveryOption(
        remoteDeliveryOption: RemoteDeliveryOption,
        selectedId: String?,
        eta: MarketCartEta?,
    ): DeliveryOptionViewItem {
        val optionId = remoteDeliveryOption.id
        val optionName = remoteDeliveryOption.name
        // A null eta, a null checkout text or an empty one all show "--", e.g. eta.checkout = ""
        // gives "--".
        val deliveryTime = eta?.checkout.orEmpty().ifEmpty { "--" }
        val optionCharges = remoteDeliveryOption.chargesWithVat
        // Charges for which isZero() holds show the free label rather than a formatted zero
        // amount.
        val formattedCharges = when {
            optionCharges.isZero() -> checkoutResourceProvider.getFreeLabel()
            else -> currencyFormatter.format(optionCharges)
        }
        // The same charges value is kept unformatted in amount, while charges holds the display
        // text.
        val deliveryCharges = remoteDeliveryOption.chargesWithVat
        val isSelected = selectedId == remoteDeliveryOption.id
        return DeliveryOptionViewItem(
            id = optionId,
            name = optionName,
            description = deliveryTime,
            charges = formattedCharges,
            amount = deliveryCharges,
            isSelected = isSelected,
        )
    }

    /**
     * The item id comes from paymentType; a scheme string the registry lacks maps to
     * PaymentScheme.Unknown, while schemeName keeps the raw string.
     */
    fun toPaymentMethod(remotePaymentMethod: RemotePaymentMethod): StorePaymentMethod =
        StorePaymentMethod(
            id = remotePaymentMethod.paymentType,
            schemeName = remotePaymentMethod.paymentScheme,
            paymentScheme = schemeOf(remotePaymentMethod.paymentScheme),
            name = remotePaymentMethod.name,
            isCVVRequired = remotePaymentMethod.isCVVRequired.orFalse(),
            imageUrl = remotePaymentMethod.imageUrl,
            details = remotePaymentMethod.subText,
            sourceId = remotePaymentMethod.sourceId,
        )

    /**
     * Schemes not listed below, PaymentScheme.Unknown among them, give null, so a method with a
     * scheme string the registry lacks gets no sheet item.
     */
    fun toPaymentSheetItem(
        paymentMethod: StorePaymentMethod,
        selectedId: String?,
        disabledSchemes: Set<PaymentScheme>,
    ): PaymentMethodItem? = when (paymentMethod.paymentScheme) {
        // The add-card entry is never built as selected, even when its id equals selectedId.
        PaymentScheme.AddCard ->
            AddCardViewItem(
                id = paymentMethod.id,
                title = getLocalizedPaymentName(paymentMethod.name),
                isCvvRequired = paymentMethod.isCVVRequired,
                isSelected = false,
                imageUrl = paymentMethod.imageUrl,
            )

        PaymentScheme.Knet,
        PaymentScheme.StcPay,
        PaymentScheme.Card,
        PaymentScheme.GooglePay,
        PaymentScheme.Mada,
        PaymentScheme.Amex,
        ->
            PaymentInfoViewItem(
                id = paymentMethod.id,
                title = getLocalizedPaymentName(paymentMethod.name),
                isCvvRequired = paymentMethod.isCVVRequired,
                isSelected = paymentMethod.id == selectedId,
                imageUrl = paymentMethod.imageUrl,
            )

        PaymentScheme.Cash ->
            PaymentInfoViewItem(
                id = paymentMethod.id,
                title = getLocalizedPaymentName(paymentMethod.name),
                isCvvRequired = paymentMethod.isCVVRequired,
                isSelected = paymentMethod.id == selectedId,
                imageUrl = paymentMethod.imageUrl,
            )

        // A null imageUrl becomes an empty string here, and the item is disabled when its scheme
        // is in disabledSchemes, e.g. Tabby in that set gives enabled = false.
        PaymentScheme.SavedCard,
        PaymentScheme.Tabby,
        ->
            CardInfoViewItem(
                id = paymentMethod.id,
                title = getLocalizedPaymentName(paymentMethod.name),
                isCvvRequired = paymentMethod.isCVVRequired,
                isSelected = paymentMethod.id == selectedId,
                imageUrl = paymentMethod.imageUrl.orEmpty(),
                enabled = !disabledSchemes.contains(paymentMethod.paymentScheme),
                details = getPaymentMethodLabel(paymentMethod),
            )

        else ->
            null
    }

    /**
     * Arabic and Turkish use their own name when it is non-null and otherwise fall back to
     * English; any other language gets English directly.
     */
    private fun getLocalizedPaymentName(paymentName: PaymentName): String {
        val language = storeLanguageProvider.getLanguage()

        return when (language) {
            ArabicLanguage -> paymentName.ar ?: paymentName.en
            TurkishLanguage -> paymentName.tr ?: paymentName.en
            else -> paymentName.en
        }
    }

    private fun getPaymentMethodLabel(paymentMethod: StorePaymentMethod): String =
        when (paymentMethod.paymentScheme) {
            // Tabby shows the no-fees label instead of the method's details; other schemes show
            // details, or an empty string when details is null.
            PaymentScheme.Tabby -> checkoutResourceProvider.getNoFeesLabel()
            else -> paymentMethod.details.orEmpty()
        }

    /**
     * Looks the raw string up as an exact map key; a missing key yields Unknown rather than null.
     */
    private fun schemeOf(paymentScheme: String): PaymentScheme =
        PaymentSchemeRegistry.getSchemes()[paymentScheme] ?: PaymentScheme.Unknown
}
