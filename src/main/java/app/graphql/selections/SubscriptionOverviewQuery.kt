/*
 * Describes the response of getCSubscriptionCustomerOverview, which takes a countryId variable.
 * Data nests from the payload through subscriptionInfo and a subscriptionDetail list down to each
 * detail's subscription, subscriptionCustomer, brand and auto-renewal objects. Lists are built
 * bottom-up, with each leaf list declared above the list that embeds it, because object properties
 * initialize in source order and a parent built first would capture null. Localized text and the
 * brand are read through fragments from selections2. Each fragment is paired with __typename so it
 * can be matched against the returned type.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BrandType
import app.graphql.types.CSubscriptionStatus
import app.graphql.types.CSubscriptionType
import app.graphql.types.CSubscriptionCustomerDetailType
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerAutoRenewalStatusSchema
import app.graphql.types.CustomerSubscriptionType
import app.graphql.types.BooleanType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.SubscriptionCustomerInfoType
import app.graphql.types.SubscriptionOverviewPayloadType
import app.graphql.types.SubscriptionStatus
import app.graphql.types.SubscriptionType
import app.graphql.types.SubscriptionTypeInfo
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections for SubscriptionOverviewQuery
 */
object SubscriptionOverviewQuery {
    /**
     * Used for subscriptionName in each detail. The four LocalizedString lists here have identical
     * contents and differ only in which field embeds them.
     */
    private val localizedStringSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Embedded by the subscription's name field.
     */
    private val localizedStringDescriptionSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Embedded by shortDescription.
     */
    private val localizedStringImageSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Embedded by imageUrl, which is typed as LocalizedStringType and so is read through the same
     * fragment.
     */
    private val localizedStringSelectionsAlt = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Sub-selection of subscriptionType. Both name and iconPath are non-null, so each returned
     * subscription type must carry them.
     */
    private val brandNameSelections = listOf(
        CompiledField.Builder("name", SubscriptionType.type.notNull()).build(),
        CompiledField.Builder("iconPath", UrlType.urlType.notNull()).build()
    )
    /**
     * Fields of one subscription definition, embedded as subscription in each detail. Only id,
     * name, currencyId, countryId and subscriptionType are non-null. Prices, cup counts, period,
     * status and timestamps may come back null.
     */
    private val subscriptionOverviewSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedStringDescriptionSelections).build(),
        CompiledField.Builder("shortDescription", LocalizedStringType.type).selections(localizedStringImageSelections).build(),
        CompiledField.Builder("imageUrl", LocalizedStringType.type).selections(localizedStringSelectionsAlt).build(),
        CompiledField.Builder("compareAtPrice", CurrencyValueType.type).build(),
        CompiledField.Builder("price", CurrencyValueType.type).build(),
        CompiledField.Builder("totalCupsCount", IntType.type).build(),
        CompiledField.Builder("perDayCupsCount", IntType.type).build(),
        CompiledField.Builder("perOrderMaxCupsCount", IntType.type).build(),
        CompiledField.Builder("period", IntType.type).build(),
        CompiledField.Builder("currencyId", IdType.type.notNull()).build(),
        CompiledField.Builder("countryId", IdType.type.notNull()).build(),
        CompiledField.Builder("status", CSubscriptionStatus.type).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("updated", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("subscriptionType", SubscriptionTypeInfo.type.notNull()).selections(brandNameSelections).build()
    )
    /**
     * The customer's own record of the subscription terms, embedded as subscriptionCustomer. Its
     * five id fields are non-null, while price, counts, period and timestamps are nullable.
     */
    private val subscriptionCustomerSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("subscriptionId", IdType.type.notNull()).build(),
        CompiledField.Builder("customerId", IdType.type.notNull()).build(),
        CompiledField.Builder("currencyId", IdType.type.notNull()).build(),
        CompiledField.Builder("subscriptionOrderId", IdType.type.notNull()).build(),
        CompiledField.Builder("price", CurrencyValueType.type).build(),
        CompiledField.Builder("totalCupsCount", IntType.type).build(),
        CompiledField.Builder("perDayCupsCount", IntType.type).build(),
        CompiledField.Builder("perOrderMaxCupsCount", IntType.type).build(),
        CompiledField.Builder("period", IntType.type).build(),
        CompiledField.Builder("created", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("updated", DatetimeScalar.datetimeType).build()
    )
    /**
     * The brand's fields come from BrandSelections in selections2 and are applied only when
     * __typename resolves to Brand.
     */
    private val brandSelections = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandSelections.selections).build()
    )
    /**
     * autoRenewalStatus reads only isActive, which is nullable.
     */
    private val autoRenewalSelections = listOf(
        CompiledField.Builder("isActive", BooleanType.type).build()
    )
    /**
     * One entry of the subscriptionDetail list. Besides per-customer counters such as
     * todayRemaining and remainingCups, it embeds the subscription, subscriptionCustomer, brand
     * and autoRenewalStatus lists defined above, so all of them must be declared earlier in the
     * object.
     */
    private val subscriptionDetailSelections = listOf(
        CompiledField.Builder("subscriptionId", IdType.type).build(),
        CompiledField.Builder("customerId", IdType.type).build(),
        CompiledField.Builder("todayRemaining", IntType.type).build(),
        CompiledField.Builder("applicableCupsCountPerOrder", IntType.type).build(),
        CompiledField.Builder("perDayCupsCount", IntType.type).build(),
        CompiledField.Builder("price", CurrencyValueType.type).build(),
        CompiledField.Builder("remainingCups", IntType.type).build(),
        CompiledField.Builder("subscriptionName", LocalizedStringType.type).selections(localizedStringSelections).build(),
        CompiledField.Builder("expiryDate", DatetimeScalar.datetimeType).build(),
        CompiledField.Builder("totalCupsCount", IntType.type).build(),
        CompiledField.Builder("subscription", CSubscriptionType.type).selections(subscriptionOverviewSelections).build(),
        CompiledField.Builder("subscriptionCustomer", CustomerSubscriptionType.type).selections(subscriptionCustomerSelections).build(),
        CompiledField.Builder("brand", BrandType.brandType).selections(brandSelections).build(),
        CompiledField.Builder("isRedeemed", BooleanType.type).build(),
        CompiledField.Builder("autoRenewalStatus", CustomerAutoRenewalStatusSchema.type).selections(autoRenewalSelections).build()
    )

    /**
     * subscriptionDetail uses list() without notNull, so both the list and its elements may be
     * null, and code reading it must handle null entries.
     */
    private val subscriptionInfoSelections = listOf(
        CompiledField.Builder("subscriptionInfoStatus", SubscriptionStatus.type).build(),
        CompiledField.Builder("totalSavings", CurrencyValueType.type).build(),
        CompiledField.Builder("totalCupsRedeemed", IntType.type).build(),
        CompiledField.Builder("subscriptionDetail", CSubscriptionCustomerDetailType.type.list()).selections(subscriptionDetailSelections).build()
    )

    /**
     * Intermediate level between the payload and subscriptionInfo. The info object itself is
     * nullable.
     */
    private val subscriptionInfoRootSelections = listOf(
        CompiledField.Builder("subscriptionInfo", SubscriptionCustomerInfoType.type).selections(subscriptionInfoSelections).build()
    )

    /**
     * The only root field of the operation. Its countryId argument is bound to the operation
     * variable countryId, and the payload type has no notNull wrapper, so the whole result may be
     * null.
     */
    private val rootSelections = listOf(
        CompiledField.Builder("getCSubscriptionCustomerOverview", SubscriptionOverviewPayloadType.overviewPayloadType)
            .arguments(listOf(CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build()))
            .selections(subscriptionInfoRootSelections)
            .build()
    )

    /**
     * Public entry point holding the root list. Because it is declared last, every nested list has
     * been initialized by the time it is read.
     */
    val selections: List<CompiledSelection> = rootSelections
}
