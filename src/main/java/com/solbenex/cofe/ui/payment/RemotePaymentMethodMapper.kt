/*
 * Converts one GraphQL payment method result into a PaymentMethod, filling defaults for absent
 * fields and translating the generated scheme enum into the app's PaymentScheme. The whole remote
 * fields object is kept as legacyFields, so PaymentActionFactory can later build actions from it.
 */
package com.solbenex.cofe.ui.payment

import app.graphql2.GetPaymentMethodsQuery
import app.graphql.types.PaymentScheme as GraphQLPaymentScheme
import com.telvinia.country.LocalizableString
import com.telvinia.core.ext.orFalse
import payments.PaymentScheme

class RemotePaymentMethodMapper {

    /**
     * Any GraphQL value without its own branch becomes Unknown, which PaymentActionFactory then
     * rejects.
     */
    private fun mapPaymentScheme(paymentScheme: GraphQLPaymentScheme): PaymentScheme {
        return when (paymentScheme) {
            GraphQLPaymentScheme.LEGACY -> PaymentScheme.Legacy
            GraphQLPaymentScheme.KNET -> PaymentScheme.Knet
            GraphQLPaymentScheme.CASH -> PaymentScheme.Cash
            GraphQLPaymentScheme.STC_PAY -> PaymentScheme.StcPay
            GraphQLPaymentScheme.MADA -> PaymentScheme.Mada
            GraphQLPaymentScheme.AMEX -> PaymentScheme.Amex
            GraphQLPaymentScheme.TOKEN -> PaymentScheme.Token
            GraphQLPaymentScheme.CARD -> PaymentScheme.Card
            GraphQLPaymentScheme.ADD_CARD -> PaymentScheme.AddCard
            GraphQLPaymentScheme.SAVED_CARD -> PaymentScheme.SavedCard
            GraphQLPaymentScheme.APPLE_PAY -> PaymentScheme.ApplePay
            GraphQLPaymentScheme.GOOGLE_PAY -> PaymentScheme.GooglePay
            else -> PaymentScheme.Unknown
        }
    }

    /**
     * Null fields turn into safe defaults: a missing sourceId gives an empty id, missing texts
     * become empty and missing flags false.
     */
    fun toPaymentMethod(remoteMethod: GetPaymentMethodsQuery.GetPaymentMethod): PaymentMethod {
        val legacyFields = remoteMethod.paymentMethodFields
        // Several remote methods lacking a sourceId therefore all share the id "", so id alone
        // cannot tell them apart.
        return PaymentMethod(
            title = LocalizableString(
                en = legacyFields.name.en,
                ar = legacyFields.name.ar,
                tr = legacyFields.name.tr,
            ),
            id = legacyFields.sourceId ?: "",
            subText = legacyFields.subText.orEmpty(),
            imageUrl = legacyFields.imageUrl.orEmpty(),
            isCVVRequired = legacyFields.isCVVRequired.orFalse(),
            isUsableForAutoRenewal = legacyFields.isUsableForAutoRenewal.orFalse(),
            paymentScheme = mapPaymentScheme(legacyFields.paymentScheme),
            legacyFields = legacyFields,
        )
    }
}
