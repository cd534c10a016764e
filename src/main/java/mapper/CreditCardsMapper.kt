/*
 * Converts one saved card token from the query result into the app's Card, mapping the API's
 * payment-provider enum onto the app's own provider type.
 */
package mapper

import app.graphql.types.PaymentProvider as ApiPaymentProvider
import app.graphql2.CardTokensByAuthQuery
import app.payment.card.Card
import app.payment.card.PaymentProvider

/**
 * Maps the saved card tokens of cardTokensByAuth to the app's cards.
 */
class CreditCardsMapper {

    /**
     * A null token throws IllegalArgumentException from requireNotNull. The name and the three
     * type fields become an empty string when null, and the other fields are copied as they are.
     */
    fun toCardDetails(token: CardTokensByAuthQuery.CardToken?): Card {
        val card = requireNotNull(token)
        return Card(
            id = card.id,
            name = card.name.orEmpty(),
            expiryMonth = card.expiryMonth,
            expiryYear = card.expiryYear,
            issuer = card.issuer,
            last4 = card.last4,
            scheme = card.scheme,
            paymentProvider = toPaymentProvider(card.paymentProvider),
            type = card.type.orEmpty(),
            cardType = card.cardType.orEmpty(),
            productType = card.productType.orEmpty(),
        )
    }

    /**
     * The when lists every API constant with no else branch, so adding a constant to the API enum
     * stops this from compiling until a branch is added; UNKNOWN__ maps to Unknown.
     */
    private fun toPaymentProvider(provider: ApiPaymentProvider): PaymentProvider = when (provider) {
        ApiPaymentProvider.INTERNAL -> PaymentProvider.Internal
        ApiPaymentProvider.MY_FATOORAH -> PaymentProvider.MyFotoorah
        ApiPaymentProvider.CHECKOUT -> PaymentProvider.Checkout
        ApiPaymentProvider.MOBILE_EXPRESS -> PaymentProvider.MobileExpress
        ApiPaymentProvider.TAP -> PaymentProvider.Tap
        ApiPaymentProvider.UNKNOWN__ -> PaymentProvider.Unknown
    }
}
