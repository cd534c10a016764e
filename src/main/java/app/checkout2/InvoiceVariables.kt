package app.checkout2

import com.telvinia.core.ext.orZero

/**
 * Invoice figures; every nullable amount counts as zero through orZero().
 */
data class InvoiceVariables(
    val subtotal: Double = 0.0,
    val total: Double = 0.0,
    val deliveryFee: Double? = null,
    val discount: Double? = null,
    val walletCredits: Double? = null,
    val promoCode: String? = null,
    val cashOnDeliveryFee: Double? = null,
    val isCash: Boolean = false
) {
    // safe getters
    val cashOnDeliveryFeeAmount: Double
        get() = cashOnDeliveryFee.orZero()

    // wallet credits applied (cannot exceed payable total)
    val appliedWalletCredits: Double
        get() = minOf(walletCredits.orZero(), payableTotal)

    // whether COD fee is applicable and should be charged
    val isCodFeeCharged: Boolean
        get() = isCash && cashOnDeliveryFee != null && cashOnDeliveryFee > 0.0 && walletCredits.orZero() < total

    // payable total should include COD fee when charged
    val payableTotal: Double
        get() = if (isCodFeeCharged) total + cashOnDeliveryFee.orZero() else total

    // amount still due after wallet credits
    val amountDue: Double
        get() = when {
            (isCash && walletCredits.orZero() < total) ->
                total - walletCredits.orZero() + cashOnDeliveryFee.orZero()

            (!isCash && walletCredits.orZero() < total) ->
                total - walletCredits.orZero()

            else -> 0.0
        }

}
