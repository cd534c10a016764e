package com.telvinia.store.ui.storecheckout

import app.cart.MarketCartEta
import app.checkout2.CheckoutWalletViewItem
import app.checkout2.DeliveryOptionViewItem
import app.checkout2.StorePaymentMethod
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.isZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.LanguageArabic
import com.telvinia.core.language.LanguageProvider
import com.telvinia.store.ui.storecheckout.model.PaymentName
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import com.telvinia.store.ui.storecheckout.model.RemotePaymentMethod
import com.telvinia.store.ui.storecheckout.model.RemoteUserWallet
import com.telvinia.ui.paymentmethods.bottomsheet.AddCardViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.CardInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentInfoViewItem
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem
import paymentscheme.PaymentScheme
import paymentscheme.PaymentSchemeRegistry

/**
 * Maps remote checkout models to view items, formatting amounts and picking labels in the store's
 * current language.
 */
class CheckoutModelMapper(
    private val currencyFormatter: CurrencyFormatter,
    private val checkoutResourceProvider: CheckoutResourceProvider,
    private val storeLanguageProvider: LanguageProvider,
) {

    /**
     * Credits can be switched on only when the wallet total is positive, so a stored preference is
     * ignored for an empty or zero wallet.
     */
    fun toWallet(remoteUserWallet: RemoteUserWallet, useCredits: Boolean): CheckoutWalletViewItem {
        val total = remoteUserWallet.getTotalAmountValue()
        return CheckoutWalletViewItem(
            title = checkoutResourceProvider.getWalletTitle(),
            subtitle = checkoutResourceProvider.getWalletSubtitle(),
            amountLabel = currencyFormatter.format2(amount = total),
            amount = total.toDouble(),
            switchLabel = checkoutResourceProvider.getSwitchTitle(currencyFormatter.format2(amount = total)),
            isEnabled = remoteUserWallet.hasPositiveTotalAmount(),
            isChecked = useCredits && remoteUserWallet.hasPositiveTotalAmount(),
        )
    }

    fun toDeliveryOption(
        remoteDeliveryOption: RemoteDeliveryOption,
        selectedId: String?,
        eta: MarketCartEta?,
    ): DeliveryOptionViewItem {
        val optionId = remoteDeliveryOption.getOptionIdText()
        val optionName = remoteDeliveryOption.getOptionNameText()
        // A missing ETA and an ETA with an empty alias both show as "--", so the details text is
        // never blank.
        val deliveryTime = eta?.getCheckoutAlias().orEmpty().ifEmpty { "--" }
        val optionCharges = remoteDeliveryOption.getOptionChargesWithVat()
        // A zero charge shows the free label rather than a formatted zero amount.
        val formattedCharges = when {
            optionCharges.isZero -> checkoutResourceProvider.getFreeLabel()
            else -> currencyFormatter.format2(amount = optionCharges)
        }
        val deliveryCharges = remoteDeliveryOption.getOptionChargesWithVat()
        // A null selectedId never matches an option id, so nothing is marked selected.
        val isSelected = selectedId == remoteDeliveryOption.getOptionIdText()
        return DeliveryOptionViewItem(
            id = optionId,
            name = optionName,
            details = deliveryTime,
            price = formattedCharges,
            rawPrice = deliveryCharges,
            isSelected = isSelected,
        )
    }

    /**
     * An unrecognised scheme string maps to PaymentScheme.Unknown instead of failing.
     */
    fun toPaymentMethod(remotePaymentMethod: RemotePaymentMethod): StorePaymentMethod =
        StorePaymentMethod(
            id = remotePaymentMethod.getPaymentType(),
            paymentScheme = remotePaymentMethod.getPaymentSchemeValue(),
            detectedPaymentSchema = schemeOf(remotePaymentMethod.getPaymentSchemeValue()),
            name = remotePaymentMethod.getNameValue(),
            isCVVRequired = remotePaymentMethod.getIsCVVRequiredOrNull().orFalse(),
            imageUrl = remotePaymentMethod.getImageUrlOrNull(),
            details = remotePaymentMethod.getSubTextOrNull(),
            sourceId = remotePaymentMethod.getSourceIdOrNull(),
        )

    /**
     * Returns null for any scheme not listed, including Unknown, so callers must drop those
     * entries.
     */
    fun toPaymentSheetItem(
        paymentMethod: StorePaymentMethod,
        selectedId: String?,
        disabledSchemes: Set<PaymentScheme>,
    ): PaymentMethodItem? = when (paymentMethod.readPaymentScheme()) {
        // The add-card entry is never pre-checked, whatever selectedId holds.
        PaymentScheme.AddCard ->
            AddCardViewItem(
                id = paymentMethod.readId(),
                cardLabel = getLocalizedPaymentName(paymentMethod.readName()),
                isCvvRequired = paymentMethod.readCvvRequired(),
                isChecked = false,
                iconUrl = paymentMethod.readImageUrl(),
            )

        PaymentScheme.Knet,
        PaymentScheme.StcPay,
        PaymentScheme.Card,
        PaymentScheme.GooglePay,
        PaymentScheme.Mada,
        PaymentScheme.Amex,
        ->
            PaymentInfoViewItem(
                id = paymentMethod.readId(),
                cardLabel = getLocalizedPaymentName(paymentMethod.readName()),
                isCvvRequired = paymentMethod.readCvvRequired(),
                isChecked = paymentMethod.readId() == selectedId,
                iconUrl = paymentMethod.readImageUrl(),
            )

        PaymentScheme.Cash ->
            PaymentInfoViewItem(
                id = paymentMethod.readId(),
                cardLabel = getLocalizedPaymentName(paymentMethod.readName()),
                isCvvRequired = paymentMethod.readCvvRequired(),
                isChecked = paymentMethod.readId() == selectedId,
                iconUrl = paymentMethod.readImageUrl(),
            )

        // Only these schemes honour disabledSchemes; a disabled one is still listed but cannot be
        // selected.
        PaymentScheme.SavedCard,
        PaymentScheme.Tabby,
        ->
            CardInfoViewItem(
                id = paymentMethod.readId(),
                cardLabel = getLocalizedPaymentName(paymentMethod.readName()),
                isCvvRequired = paymentMethod.readCvvRequired(),
                isChecked = paymentMethod.readId() == selectedId,
                iconUrl = paymentMethod.readImageUrl().orEmpty(),
                isSelectable = !disabledSchemes.contains(paymentMethod.readPaymentScheme()),
                cardNumber = getPaymentMethodLabel(paymentMethod),
            )

        else ->
            null
    }

    /**
     * Falls back to the English name when the localized name is null.
     */
    private fun getLocalizedPaymentName(paymentName: PaymentName): String {
        val language = storeLanguageProvider.getLanguage()

        return when (language) {
            ArabicLanguage -> paymentName.getArabicName() ?: paymentName.getEnglishName()
            // The LanguageArabic branch reads the Turkish name, unlike the ArabicLanguage branch
            // above.
            LanguageArabic -> paymentName.getTurkishName() ?: paymentName.getEnglishName()
            else -> paymentName.getEnglishName()
        }
    }

    private fun getPaymentMethodLabel(paymentMethod: StorePaymentMethod): String =
        when (paymentMethod.readPaymentScheme()) {
            // Tabby shows the no-fees label in place of card details; other schemes show details,
            // or an empty string when they are null.
            PaymentScheme.Tabby -> checkoutResourceProvider.getNoFeesLabel()
            else -> paymentMethod.readDetails().orEmpty()
        }

    /**
     * The lookup is exact, so the key must match the registry's spelling and case.
     */
    private fun schemeOf(paymentScheme: String): PaymentScheme =
        PaymentSchemeRegistry.getSchemes()[paymentScheme] ?: PaymentScheme.Unknown
}
