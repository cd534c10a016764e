/*
 * Compiles the selections for getCSubscriptionCustomerHistory, a query taking one countryId
 * variable. The tree descends from the payload to subscriptionInfo, then to a list of subscription
 * details. Each detail nests a subscription description, a localized name and a brand. Localized
 * strings and brands resolve through fragments that reuse LocalizedStringFields and
 * BrandSelections, each with __typename selected beside it. The lists are declared from the leaves
 * up because object properties initialize in order and each list reads ones above it.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BrandType
import app.graphql.types.CSubscriptionCustomerDetailType
import app.graphql.types.CSubscriptionType
import app.graphql.types.CurrencyValueType
import app.graphql.types.DatetimeScalar
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import app.graphql.types.IdType
import app.graphql.types.SubscriptionCustomerInfoType
import app.graphql.types.SubscriptionOverviewPayloadType
import app.graphql.types.SubscriptionStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selections for the getCSubscriptionCustomerHistory query - user's subscription history.
 */
object SubscriptionHistoryQuery {

    /**
     * Fragment for the subscription's shortDescription; its fields apply only when __typename is
     * LocalizedString.
     */
    private val localizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections)
        .build()
    )

    /**
     * Only shortDescription is selected from the nested subscription, and it may be null.
     */
    private val subscriptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("shortDescription", LocalizedStringType.type)
            .selections(localizedFields)
            .build()
    )

    /**
     * Holds the same content as localizedFields but is a separate list, used for subscriptionName.
     */
    private val nameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf("LocalizedString")
        ).selections(LocalizedStringFields.localizedStringSelections)
        .build()
    )

    /**
     * Brand details come from BrandSelections.selections and apply only to values typed Brand.
     */
    private val brandFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand")
        ).selections(BrandSelections.selections)
        .build()
    )

    /**
     * Every detail field is nullable, so any of the cup counts, dates, totals or nested objects
     * may be missing for a given subscription.
     */
    private val subscriptionDetailFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("subscriptionId", IdType.type).build(),
        CompiledField.Builder("remainingCups", IntType.type)
            .build(),
        CompiledField.Builder("totalSaving", CurrencyValueType.type)
            .build(),
        CompiledField.Builder("redeemedCupsCount", IntType.type)
            .build(),
        CompiledField.Builder("startDate", DatetimeScalar.type)
            .build(),
        CompiledField.Builder("expiryDate", DatetimeScalar.type)
            .build(),
        CompiledField.Builder("subscription", CSubscriptionType.type)
            .selections(subscriptionFields)
            .build(),
        CompiledField.Builder("subscriptionName", LocalizedStringType.type)
            .selections(nameFields)
            .build(),
        CompiledField.Builder("totalCupsCount", IntType.type)
            .build(),
        CompiledField.Builder("brand", BrandType.brandType)
            .selections(brandFields)
            .build()
    )

    /**
     * subscriptionDetail is a list with no notNull() at either level, so both the list and each
     * detail may be null.
     */
    private val subscriptionInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("subscriptionInfoStatus", SubscriptionStatus.type)
            .build(),
        CompiledField.Builder("totalSavings", CurrencyValueType.type)
            .build(),
        CompiledField.Builder("subscriptionDetail", CSubscriptionCustomerDetailType.type.list())
            .selections(subscriptionDetailFields)
            .build()
    )

    /**
     * Adds the single subscriptionInfo level between the query field and the info fields.
     */
    private val subscriptionInfoRootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("subscriptionInfo", SubscriptionCustomerInfoType.type)
            .selections(subscriptionInfoFields)
            .build()
    )

    /**
     * The root field is nullable and takes only countryId, bound to the operation variable of the
     * same name.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("getCSubscriptionCustomerHistory", SubscriptionOverviewPayloadType.overviewPayloadType)
            .arguments(
                listOf(
                    CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build()
                )
            )
            .selections(subscriptionInfoRootFields)
            .build()
    )
}
