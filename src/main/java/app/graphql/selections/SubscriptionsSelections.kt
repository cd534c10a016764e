/*
 * Describes the fields read for each customer subscription returned by getCSubscriptionsByFilters:
 * name and texts, prices, cup counts, brand, badges and auto-renewal state. Each localized field
 * gets its own two-entry list of __typename plus a LocalizedString fragment drawn from
 * LocalizedStringFields. The brand follows the same pattern using BrandSelections. Lists are
 * declared before the lists that nest them, because object properties initialize top to bottom.
 * Only subscriptionsSelections is public, and its two arguments bind to the operation variables
 * filters and paging.
 */
package app.graphql.selections

import app.graphql.selections2.BrandSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BadgeStatus
import app.graphql.types.BadgeType
import app.graphql.types.BadgeTypeEnum
import app.graphql.types.BooleanType
import app.graphql.types.BrandType
import app.graphql.types.CSubscriptionType
import app.graphql.types.CurrencyValueType
import app.graphql.types.CustomerAutoRenewalStatusSchema
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubscriptionsSelections {
    /**
     * Used for the subscription's non-null name. Its content matches the other localized lists in
     * this object.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Used for the optional description.
     */
    private val localizedDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * imageUrl is typed LocalizedStringType, so the image is selected per language through the
     * same fragment.
     */
    private val localizedImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Unlike the brand selection in CustomerRewardsSelections, this one adds no country field
     * beyond the fragment.
     */
    private val brandFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("Brand", listOf("Brand")).selections(BrandSelections.selections).build()
    )
    /**
     * Used for the optional activePlanDescription.
     */
    private val activePlanDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Used for each badge's non-null name.
     */
    private val localizedNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Used for each badge's optional text.
     */
    private val localizedTextSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * Used for the badge iconUrl, which is localized like imageUrl.
     */
    private val localizedIconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections).build()
    )
    /**
     * In each badge, id, name, status and type are non-null, while text, both colors and iconUrl
     * may be null.
     */
    private val badgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameSelections).build(),
        CompiledField.Builder("text", LocalizedStringType.type).selections(localizedTextSelections).build(),
        CompiledField.Builder("textColor", StringType.type).build(),
        CompiledField.Builder("backgroundColor", StringType.type).build(),
        CompiledField.Builder("iconUrl", LocalizedStringType.type).selections(localizedIconSelections).build(),
        CompiledField.Builder("status", BadgeStatus.type.notNull()).build(),
        CompiledField.Builder("type", BadgeTypeEnum.type.notNull()).build()
    )
    /**
     * Only isActive is read from the auto-renewal object, and it may be null.
     */
    private val autoRenewalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isActive", BooleanType.type).build()
    )
    /**
     * Only id, name and activePlan are declared non-null, so the other fields, including brand,
     * badges and autoRenewalStatus, may be absent. brand and brandId are selected independently of
     * each other.
     */
    private val subscriptionItemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedStringSelections).build(),
        CompiledField.Builder("description", LocalizedStringType.type).selections(localizedDescriptionSelections).build(),
        CompiledField.Builder("imageUrl", LocalizedStringType.type).selections(localizedImageSelections).build(),
        CompiledField.Builder("compareAtPrice", CurrencyValueType.type).build(),
        CompiledField.Builder("price", CurrencyValueType.type).build(),
        CompiledField.Builder("totalCupsCount", IntType.type).build(),
        CompiledField.Builder("perDayCupsCount", IntType.type).build(),
        CompiledField.Builder("perOrderMaxCupsCount", IntType.type).build(),
        CompiledField.Builder("period", IntType.type).build(),
        CompiledField.Builder("brand", BrandType.type).selections(brandFragmentSelections).build(),
        CompiledField.Builder("brandId", IdType.type).build(),
        CompiledField.Builder("activePlanDescription", LocalizedStringType.type).selections(activePlanDescriptionSelections).build(),
        CompiledField.Builder("remainingCups", IntType.type).build(),
        CompiledField.Builder("activePlan", BooleanType.type.notNull()).build(),
        CompiledField.Builder("badges", BadgeType.type.list()).selections(badgesSelections).build(),
        CompiledField.Builder("isRedeemed", BooleanType.type).build(),
        CompiledField.Builder("autoRenewalStatus", CustomerAutoRenewalStatusSchema.type).selections(autoRenewalSelections).build()
    )

    /**
     * Calling notNull() before list() makes the result a nullable list of non-null subscriptions.
     * Both arguments are CompiledVariable references, so their values are taken from the
     * operation's variables. In Apollo's normalized cache they also form part of the field key,
     * which keeps results for different filters or paging apart.
     */
    val subscriptionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("getCSubscriptionsByFilters", CSubscriptionType.type.notNull().list())
            .arguments(
                listOf(
                    CompiledArgument.Builder("filters", CompiledVariable("filters")).build(),
                    CompiledArgument.Builder("paging", CompiledVariable("paging")).build()
                )
            )
            .selections(subscriptionItemSelections)
            .build()
    )
}
