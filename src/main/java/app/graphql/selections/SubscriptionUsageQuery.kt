/*
 * Describes, as Apollo compiled selections, the query field getAllSubscriptionUsage, which takes a
 * countryId variable. It returns a nullable list of payloads, each holding one overview of a
 * customer's subscription usage: cup counts, dates, amounts, localized names, brand details,
 * auto-renewal state and the subscription plan. Localized strings and brands are read through the
 * shared LocalizedStringFields and BrandSelections fragments, each wrapped with __typename for
 * type matching. The lists are declared leaves-first and folded upward into usageQuerySelections,
 * which selections returns.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CSubscriptionCustomerDetailType
import app.graphql.types.CSubscriptionType
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerAutoRenewalStatusSchema
import app.graphql.types.CustomerSubscriptionType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.PaymentInfoTypeHolder
import app.graphql.types.StringType
import app.graphql.types.SubscriptionType
import app.graphql.types.SubscriptionTypeInfo
import app.graphql.types.SubscriptionUsagePayloadHolder
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionUsageQuery {
    /**
     * Fragment wrapper nested under subscriptionName. The LocalizedString fields themselves live
     * in LocalizedStringFields.localizedStringSelections, so changing the languages read means
     * changing that shared list, not this one.
     */
    private val localizedStringSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("LocalizedString", listOf("LocalizedString"))
                .selections(LocalizedStringFields.localizedStringSelections)
                .build(),
        )

    /**
     * Wraps the shared BrandSelections fragment with __typename, so the fragment's fields apply
     * only when the returned object's type is Brand.
     */
    private val brandSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("Brand", listOf("Brand"))
                .selections(BrandSelections.selections)
                .build(),
        )

    /**
     * Payment info fields under the auto-renewal status: an image URL and a text, both optional.
     */
    private val imageInfoSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("imageUrl", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("infoText", StringType.stringType)
                .build(),
        )

    /**
     * Selection for autoRenewalStatus. isActive is a nullable Boolean, so three states reach the
     * client (true, false or absent); autoRenewalDate and paymentInfo are optional as well.
     */
    private val activeSubscriptionSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("isActive", BooleanType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("autoRenewalDate", DatetimeScalar.datetimeType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("paymentInfo", PaymentInfoTypeHolder.type)
                .selections(imageInfoSelections)
                .build(),
        )

    /**
     * Fragment wrapper nested under the plan's imageUrl field, which this selection types as
     * LocalizedStringType.
     */
    private val localizedNameSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("LocalizedString", listOf("LocalizedString"))
                .selections(LocalizedStringFields.localizedStringSelections)
                .build(),
        )

    /**
     * Fragment wrapper nested under the plan's savedLabel field.
     */
    private val localizedTitleSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("LocalizedString", listOf("LocalizedString"))
                .selections(LocalizedStringFields.localizedStringSelections)
                .build(),
        )

    /**
     * Plan type details. name is a non-null value of SubscriptionType.subscriptionType with no
     * sub-selection, so it is read as a leaf; iconPath is a non-null URL scalar.
     */
    private val nameIconSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "name",
                    SubscriptionType.subscriptionType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "iconPath",
                    UrlType.urlType.notNull(),
                ).build(),
        )

    /**
     * Fields of the subscription plan. subscriptionType is the only non-null one, so a present
     * plan always carries a type name and icon path, while imageUrl, savedLabel and the Int period
     * may each be missing.
     */
    private val subscriptionItemSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("imageUrl", LocalizedStringType.type)
                .selections(localizedNameSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("savedLabel", LocalizedStringType.type)
                .selections(localizedTitleSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "subscriptionType",
                    SubscriptionTypeInfo.type.notNull(),
                ).selections(nameIconSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("period", IntType.type)
                .build(),
        )

    private val brandRefSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "__typename",
                    StringType.stringType.notNull(),
                ).build(),
            com.apollographql.apollo3.api.CompiledFragment
                .Builder("Brand", listOf("Brand"))
                .selections(BrandSelections.selections)
                .build(),
        )

    /**
     * Only the id of subscriptionCustomer is selected, so no other customer fields are available
     * from this query.
     */
    private val idSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder(
                    "id",
                    IdType.type.notNull(),
                ).build(),
        )

    /**
     * Fields of one overview. None of them is marked non-null, so each count, date and amount may
     * be absent; a null todayRemaining, for example, is not the same as 0. price and totalSaving
     * use the currency-value scalar with no sub-selection, so each arrives as a single value
     * rather than an object.
     */
    private val subscriptionSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("subscriptionId", IdType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("todayRemaining", IntType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("perDayCupsCount", IntType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("price", CurrencyValueType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("remainingCups", IntType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("invoiceUrl", StringType.stringType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("subscriptionName", LocalizedStringType.type)
                .selections(localizedStringSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("expiryDate", DatetimeScalar.datetimeType)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("totalCupsCount", IntType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("brandId", IdType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("brand", BrandType.brandType)
                .selections(brandSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("autoRenewalStatus", CustomerAutoRenewalStatusSchema.type)
                .selections(activeSubscriptionSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("subscription", CSubscriptionType.type)
                .selections(subscriptionItemSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("brand", BrandType.brandType)
                .selections(brandRefSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("subscriptionCustomer", CustomerSubscriptionType.type)
                .selections(idSelections)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("isRedeemed", BooleanType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("remainingDays", IntType.type)
                .build(),
            com.apollographql.apollo3.api.CompiledField
                .Builder("totalSaving", CurrencyValueType.type)
                .build(),
        )

    /**
     * Each payload selects only one nullable overview object.
     */
    private val overviewSelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("overview", CSubscriptionCustomerDetailType.type)
                .selections(subscriptionSelections)
                .build(),
        )

    /**
     * countryId is bound to the operation variable of that name. The field type is list() without
     * notNull, so both the list and each of its entries may be null.
     */
    private val usageQuerySelections: List<com.apollographql.apollo3.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo3.api.CompiledField
                .Builder("getAllSubscriptionUsage", SubscriptionUsagePayloadHolder.payloadType.list())
                .arguments(
                    listOf(
                        com.apollographql.apollo3.api.CompiledArgument
                            .Builder(
                                "countryId",
                                com.apollographql.apollo3.api
                                    .CompiledVariable("countryId"),
                            ).build(),
                    ),
                ).selections(overviewSelections)
                .build(),
        )

    /**
     * Public entry point; every read returns the same usageQuerySelections list instance.
     */
    val selections: List<com.apollographql.apollo3.api.CompiledSelection>
        get() = usageQuerySelections
}
