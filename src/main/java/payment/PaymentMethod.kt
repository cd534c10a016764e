package payment

import app.order.GiftCard
import app.order.PaymentMethodFields
import com.solbenex.helpers.PaymentTypes

/**
 * A row of the payment method lists. [type] is the ordinal of its PaymentTypes.PaymentMethod,
 * which picks the row's layout and view holder.
 */
interface PaymentMethod {
    val type: Int
}

/** No method chosen yet. */
data class DefaultPaymentMethod(
    override val type: Int = PaymentTypes.PaymentMethod.CHOOSE_PAYMENT_METHOD.ordinal
) : PaymentMethod

/** Cash. */
data class CardPaymentMethod(val paymentMethod: PaymentMethodFields) : PaymentMethod {
    override val type get() = PaymentTypes.PaymentMethod.CASH.ordinal
}

/** A card scheme paid through the hosted payment page (Knet, Mada, STC Pay, card, Amex). */
data class CardPaymentAction(val paymentMethod: PaymentMethodFields) : PaymentMethod {
    override val type get() = PaymentTypes.PaymentMethod.MYFATOORAH.ordinal
}

/** A card the customer saved before. */
data class AlternativePaymentMethod(val paymentMethod: PaymentMethodFields) : PaymentMethod {
    override val type get() = PaymentTypes.PaymentMethod.SAVED_CARD.ordinal
}

/** Google Pay. */
data class CreditCardPaymentMethod(val paymentMethod: PaymentMethodFields) : PaymentMethod {
    override val type get() = PaymentTypes.PaymentMethod.GOOGLE_PAY.ordinal
}

/** A gift card the customer holds. */
data class OrderPaymentMethod(val giftCard: GiftCard) : PaymentMethod {
    override val type get() = PaymentTypes.PaymentMethod.GIFTCARD.ordinal
}

/** The "add a new card" row. */
class AddCardAction : PaymentMethod {
    override val type get() = PaymentTypes.PaymentMethod.ADD_CREDIT_CARD.ordinal
}
