/*
 * Describes, as Apollo compiled selections, the fields read for a payment method. paymentScheme
 * and name are wrapped in notNull, and name nests the en/ar/tr selection. The other five fields
 * keep nullable types.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.LocalizedStringType
import app.graphql.types.PaymentScheme
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PaymentMethodSelections {
    /**
     * Only "en" is wrapped in notNull, so "ar" and "tr" can come back null inside a non-null name.
     */
    private val localizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build()
    )

    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("paymentScheme", PaymentScheme.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedFields).build(),
        CompiledField.Builder("imageUrl", StringType.stringType).build(),
        CompiledField.Builder("subText", StringType.stringType).build(),
        CompiledField.Builder("sourceId", StringType.stringType).build(),
        CompiledField.Builder("isCVVRequired", BooleanType.type).build(),
        CompiledField.Builder("isUsableForAutoRenewal", BooleanType.type).build()
    )
}
