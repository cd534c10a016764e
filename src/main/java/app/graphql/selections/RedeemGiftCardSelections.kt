/*
 * Describes the result of the redeemGiftCard field. The root field takes the code variable and
 * returns a non-null payload with a redeemed flag, an optional error value and an optional gift
 * card. The gift card's localized image URL and its currency are each read through a
 * type-conditioned fragment, borrowing fields from LocalizedStringFields and CurrencySelections.
 * Lists are declared inner first, since the object's properties initialize in order.
 */
package app.graphql.selections

import app.graphql.selections2.CurrencySelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardStatus
import app.graphql.types.GiftCardType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RedeemGiftCardError
import app.graphql.types.RedeemGiftCardPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RedeemGiftCardSelections {

    /**
     * Used for imageUrl; the __typename lets the LocalizedString fragment be applied to the
     * returned object.
     */
    private val localizedNameSelections = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections).build()
    )

    /**
     * The same Currency fragment pattern, used for the gift card's currency field.
     */
    private val currencySelections = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Currency",
            possibleTypes = listOf("Currency")
        ).selections(CurrencySelections.selections).build()
    )

    /**
     * Gift card fields. redeemedOn and shareUrl are the only nullable ones, while created uses the
     * same datetime scalar as redeemedOn but is non-null.
     */
    private val giftCardSelections = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "redeemedOn", type = DatetimeScalar.datetimeType).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = LocalizedStringType.type.notNull()
        ).selections(localizedNameSelections).build(),
        CompiledField.Builder(
            name = "initialAmount",
            type = CurrencyValueType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = CurrencyScalar.currencyType.notNull()
        ).selections(currencySelections).build(),
        CompiledField.Builder(
            name = "created",
            type = DatetimeScalar.datetimeType.notNull()
        ).build(),
        CompiledField.Builder(name = "status", type = GiftCardStatus.type.notNull()).build(),
        CompiledField.Builder(name = "code", type = StringType.stringType.notNull()).build(),
        CompiledField.Builder(name = "shareUrl", type = StringType.stringType).build(),
    )

    /**
     * Holds the payload's own fields. redeemed is always present, while error and giftCard are
     * nullable and may each be missing from a response.
     */
    private val errorSelections = listOf(
        CompiledField.Builder(
            name = "redeemed",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "error",
            type = RedeemGiftCardError.type
        ).build(),
        CompiledField.Builder(
            name = "giftCard",
            type = GiftCardType.type
        ).selections(giftCardSelections).build(),
    )

    /**
     * The gift card code is passed as the code variable, so the calling operation must define a
     * variable with that exact name.
     */
    val selections = listOf(
        CompiledField.Builder(
            name = "redeemGiftCard",
            type = RedeemGiftCardPayloadType.type.notNull()
        ).selections(errorSelections).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "code",
                    value = CompiledVariable("code")
                ).build()
            )
        ).build()
    )
}
