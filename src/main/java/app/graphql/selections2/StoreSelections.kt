/*
 * Selects the fields of a store: id, localized name, coordinates under address, hero photo,
 * currency, a nested brand with fees and rewards, fulfillment types, delivery radii and time zone.
 * Sublists are built first and then attached by name, and several go to fields whose names differ
 * from their own: __name feeds address, __address feeds currency, __brand feeds the brand's name
 * and __fulfillment feeds brand. Currency is filled through a Currency fragment that reuses
 * CurrencySelections.selections, so first access here also initializes CurrencySelections.
 */
package app.graphql.selections2

import app.graphql.types.BrandLocationAddressType
import app.graphql.types.BrandType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.OrderFulfillmentTypeEnum as OrderFulfillmentsType
import app.graphql.types.RewardType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object StoreSelections {
    val selections: List<CompiledSelection> = run {
        // Keys for the store's own name, which is nullable as a whole: en is non-null, while ar
        // and tr may be null.
        val __localizedName = listOf<CompiledSelection>(
            CompiledField.Builder(name = "en", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "ar", type = StringType.string__).build(),
            CompiledField.Builder(name = "tr", type = StringType.string__).build(),
        )

        // Non-null longitude and latitude; the final list attaches this to address, so the store's
        // address yields only coordinates.
        val __name = listOf<CompiledSelection>(
            CompiledField.Builder(name = "longitude", type = FloatType.float.notNull()).build(),
            CompiledField.Builder(name = "latitude", type = FloatType.float.notNull()).build(),
        )

        // Attached to currency: __typename plus a fragment that applies
        // CurrencySelections.selections when the type is Currency.
        val __address = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type = StringType.string__.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "Currency", possibleTypes = listOf("Currency")).selections(CurrencySelections.selections).build()
        )

        // Localized keys used for the nested brand's name, through __fulfillment.
        val __brand = listOf<CompiledSelection>(
            CompiledField.Builder(name = "en", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "ar", type = StringType.string__).build(),
            CompiledField.Builder(name = "tr", type = StringType.string__).build(),
        )

        // Localized keys for a reward's conversionName.
        val __conversionName = listOf<CompiledSelection>(
            CompiledField.Builder(name = "en", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "ar", type = StringType.string__).build(),
            CompiledField.Builder(name = "tr", type = StringType.string__).build(),
        )

        // Reward fields are listed inline here, with a non-null conversionRate, unlike
        // BrandSelections, which takes them from CurrencyConversionFields.
        val __reward = listOf<CompiledSelection>(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "conversionRate", type = FloatType.float.notNull()).build(),
            CompiledField.Builder(name = "conversionName", type = LocalizedStringType.localizedString).selections(__conversionName).build(),
        )

        // Selection for the brand field: a subset of the Brand fields in BrandSelections, without
        // description, carousel image, subscription fields or fragments, and with its rewards
        // built from __reward.
        val __fulfillment = listOf<CompiledSelection>(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "name", type = LocalizedStringType.localizedString.notNull()).selections(__brand).build(),
            CompiledField.Builder(name = "heroPhoto", type = StringType.string__).build(),
            CompiledField.Builder(name = "favicon", type = StringType.string__).build(),
            CompiledField.Builder(name = "profilePhoto", type = StringType.string__).build(),
            CompiledField.Builder(name = "profileVideo", type = StringType.string__).build(),
            CompiledField.Builder(name = "rewards", type = RewardType.reward.list().notNull()).selections(__reward).build(),
            CompiledField.Builder(name = "minimumDeliveryOrderAmount", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "minimumExpressDeliveryOrderAmount", type = CurrencyValueType.currencyValue).build(),
            CompiledField.Builder(name = "deliveryFee", type = CurrencyValueType.currencyValue.notNull()).build(),
            CompiledField.Builder(name = "expressDeliveryFee", type = CurrencyValueType.currencyValue.notNull()).build(),
        )

        // availableFulfillments uses notNull().list().notNull(), so neither the list nor its
        // entries may be null. currentAvailableFulfillments allows null entries in a non-null
        // list, so [null] fits only the second field. heroPhoto, both radii and timeZoneIdentifier
        // are non-null here, though heroPhoto is nullable inside brand.
        listOf(
            CompiledField.Builder(name = "id", type = IdType.id__.notNull()).build(),
            CompiledField.Builder(name = "name", type = LocalizedStringType.localizedString).selections(__localizedName).build(),
            CompiledField.Builder(name = "address", type = BrandLocationAddressType.brandLocationAddress.notNull()).selections(__name).build(),
            CompiledField.Builder(name = "heroPhoto", type = StringType.string__.notNull()).build(),
            CompiledField.Builder(name = "currency", type = CurrencyScalar.currency).selections(__address).build(),
            CompiledField.Builder(name = "brand", type = BrandType.brand.notNull()).selections(__fulfillment).build(),
            CompiledField.Builder(name = "availableFulfillments", type = OrderFulfillmentsType.type.notNull().list().notNull()).build(),
            CompiledField.Builder(name = "currentAvailableFulfillments", type = OrderFulfillmentsType.type.list().notNull()).build(),
            CompiledField.Builder(name = "deliveryRadius", type = FloatType.float.notNull()).build(),
            CompiledField.Builder(name = "expressDeliveryRadius", type = FloatType.float.notNull()).build(),
            CompiledField.Builder(name = "timeZoneIdentifier", type = StringType.string__.notNull()).build(),
        )
    }
}
