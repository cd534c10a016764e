/*
 * Builds the Apollo compiled selection set for a gift card; giftCardSelections is the only public
 * value. It is composed from private sub-lists for the sender and receiver customers, the country,
 * the order's payment details, the currency, the localized names and the brand. Each sub-list is
 * nested under a field whose type comes from the app.graphql.types objects. Localized strings are
 * spelled out inline here as en, ar and tr, with only en non-null, instead of reusing
 * LocalizedStringFields. The private lists come before giftCardSelections because Kotlin runs
 * object initializers top to bottom, and a list referenced before its declaration would still be
 * null.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerType
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardOrderType
import app.graphql.types.GiftCardStatus
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.PaymentMethodType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object GiftCardFields {

    /**
     * Customer fields for the sender: id, firstName and lastName are required, and email may be
     * null.
     */
    private val senderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.getType().notNull()).build(),
        CompiledField.Builder("firstName", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("lastName", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("email", StringType.getStringType()).build()
    )

    /**
     * Same shape as the sender list, but the receiver field that uses it is itself nullable, so
     * the whole object may be absent.
     */
    private val receiverSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.getType().notNull()).build(),
        CompiledField.Builder("firstName", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("lastName", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("email", StringType.getStringType()).build()
    )

    /**
     * Translations for the country name: en is required, while ar and tr are nullable.
     */
    private val nameTranslationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("ar", StringType.getStringType()).build(),
        CompiledField.Builder("tr", StringType.getStringType()).build()
    )

    /**
     * The country is read only through its id and its localized name.
     */
    private val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.getType().notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(nameTranslationSelections)
            .build()
    )

    /**
     * Attached to the imageUrl field, which is typed as a LocalizedString object, so the image URL
     * is read per language key.
     */
    private val giftCardTitleTranslationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("ar", StringType.getStringType()).build(),
        CompiledField.Builder("tr", StringType.getStringType()).build()
    )

    /**
     * Selections for the giftCardOrder object: a required payment method with its localized name
     * nested inline, a required shortCode and a nullable receiverEmail.
     */
    private val giftCardDetailsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("paymentMethod", PaymentMethodType.type.notNull())
            .selections(
                listOf(
                    CompiledField.Builder("name", LocalizedStringType.type.notNull())
                        .selections(
                            listOf(
                                CompiledField.Builder("en", StringType.getStringType().notNull()).build(),
                                CompiledField.Builder("ar", StringType.getStringType()).build(),
                                CompiledField.Builder("tr", StringType.getStringType()).build()
                            )
                        )
                        .build()
                )
            ).build(),
        CompiledField.Builder("shortCode", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("receiverEmail", StringType.getStringType()).build()
    )

    /**
     * The currency field asks for __typename and, only when that type is Currency, for the fields
     * in CurrencySelections.selections.
     */
    private val giftCardCurrencySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.getStringType().notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency"))
            .selections(CurrencySelections.selections)
            .build()
    )

    /**
     * Used by the top-level name field, which is nullable; when the name is present, en is
     * required.
     */
    private val giftCardNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("ar", StringType.getStringType()).build(),
        CompiledField.Builder("tr", StringType.getStringType()).build()
    )

    /**
     * Brand name translations, nested under brandSelections.
     */
    private val brandNameTranslationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("ar", StringType.getStringType()).build(),
        CompiledField.Builder("tr", StringType.getStringType()).build()
    )

    /**
     * The brand needs a localized name, while favicon may be null; the brand field itself is
     * nullable.
     */
    private val brandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", LocalizedStringType.type.notNull())
            .selections(brandNameTranslationSelections)
            .build(),
        CompiledField.Builder("favicon", StringType.getStringType()).build()
    )

    /**
     * Top-level gift card fields. amount and initialAmount are required CurrencyValueType leaves
     * with no sub-selection. receiver, message, name, brand, redeemedOn and shareUrl are the
     * nullable entries.
     */
    val giftCardSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.getType().notNull()).build(),
        CompiledField.Builder("sender", CustomerType.type.notNull())
            .selections(senderSelections)
            .build(),
        CompiledField.Builder("anonymousSender", BooleanType.type.notNull()).build(),
        CompiledField.Builder("receiver", CustomerType.type)
            .selections(receiverSelections)
            .build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("code", StringType.getStringType().notNull()).build(),
        CompiledField.Builder("country", CountryType.type.notNull())
            .selections(countrySelections).build(),
        CompiledField.Builder("imageUrl", LocalizedStringType.type.notNull())
            .selections(giftCardTitleTranslationSelections).build(),
        CompiledField.Builder(
            "giftCardOrder",
            GiftCardOrderType.type.notNull()
        )
            .selections(giftCardDetailsSelections).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType.notNull()).build(),
        CompiledField.Builder("status", GiftCardStatus.type.notNull()).build(),
        CompiledField.Builder("currency", CurrencyScalar.getCurrencyType().notNull())
            .selections(giftCardCurrencySelections).build(),
        CompiledField.Builder("message", StringType.getStringType()).build(),
        CompiledField.Builder("name", LocalizedStringType.type)
            .selections(giftCardNameSelections).build(),
        CompiledField.Builder("brand", BrandType.brandType)
            .selections(brandSelections).build(),
        CompiledField.Builder("redeemedOn", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("amount", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("initialAmount", CurrencyValueType.type.notNull()).build(),
        CompiledField.Builder("shareUrl", StringType.getStringType()).build()
    )
}
