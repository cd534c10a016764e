/*
 * Declares which Brand fields are selected: id, localized name and description, image and video
 * URLs, delivery fees and minimum order amounts, rewards and subscription fields. Localized texts
 * and rewards nest __typename plus a fragment whose fields come from LocalizedStringFields or
 * CurrencyConversionFields, so building this list reads those objects' lists. The sublists are
 * built before the final listOf that refers to them. The whole value is computed once, on first
 * access.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandSelections {
    /**
     * Built once on first access, and later reads get the same list.
     */
    val selections: List<CompiledSelection> = run {
        // name and brandDescription get separate sublists with identical entries: __typename
        // first, then the LocalizedString fragment.
        val __localizedName = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        val __localizedDescription = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "LocalizedString", possibleTypes = listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
        )

        // The fragment applies CurrencyConversionFields.conversionFields when __typename is
        // Reward.
        val __reward = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "Reward", possibleTypes = listOf("Reward")).selections(CurrencyConversionFields.conversionFields).build()
        )

        // id, name and both delivery fees are declared non-null, while the minimum order amounts,
        // media URLs and subscription fields may be null. In rewards, list().notNull() makes the
        // list itself non-null but leaves each entry nullable, so a reply of [null] fits the type
        // and a null list does not.
        listOf(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "name", type = LocalizedStringType.localizedString.notNull()).selections(__localizedName).build(),
            CompiledField.Builder(name = "brandDescription", type = LocalizedStringType.localizedString).selections(__localizedDescription).build(),
            CompiledField.Builder(name = "favicon", type = StringType.string__).build(),
            CompiledField.Builder(name = "profilePhoto", type = StringType.string__).build(),
            CompiledField.Builder(name = "carouselImage", type = StringType.string__).build(),
            CompiledField.Builder(name = "deliveryFee", type = CurrencyValueType.currencyValue.notNull()).build(),
            CompiledField.Builder(name = "expressDeliveryFee", type = CurrencyValueType.currencyValue.notNull()).build(),
            CompiledField.Builder(name = "minimumDeliveryOrderAmount", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "minimumExpressDeliveryOrderAmount", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "heroPhoto", type = StringType.string__).build(),
            CompiledField.Builder(name = "profileVideo", type = StringType.string__).build(),
            CompiledField.Builder(name = "rewards", type = RewardType.reward.list().notNull()).selections(__reward).build(),
            CompiledField.Builder(name = "minimumDeliveryOrderAmount", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "minimumExpressDeliveryOrderAmount", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "expressDeliveryFee", type = CurrencyValueType.currencyValue.notNull()).build(),
            CompiledField.Builder(name = "isSubscriptionAvailable", type = BooleanType.boolean__).build(),
            CompiledField.Builder(name = "subscriptionTypeIconUrl", type = UrlType.url__).build(),
        )
    }
}
