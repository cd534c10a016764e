/*
 * Builds the Apollo compiled selection tree for a product: top-level scalar fields plus nested
 * selections for the localized name and description, the return policy, currency, images,
 * inventories with their pickup location, and the brand with its country. Each private list is one
 * nested level, and the parent field's selections call uses it. Object properties initialize in
 * declaration order, so a nested list must stay above the field that uses it; otherwise it would
 * still be null when the parent list is built. Only productFields is public, so every other list
 * is reached only through it.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.StatusType
import app.graphql.types.BrandType
import app.graphql.types.CountryType
import app.graphql.types.CurrencyScalar
import app.graphql.types.CurrencyValueType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.InventoryType
import app.graphql.types.LocalizedStringType
import app.graphql.types.PickupLocationType
import app.graphql.types.ProductImageNewType
import app.graphql.types.ReturnPolicyType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProductSelections {
    /**
     * This list and the ones at localizedFields, descriptionLocalizedFields and
     * localizedNameFields all have the same en/ar/tr shape, but each belongs to one parent field.
     * Editing one of them changes only that parent, here the product name.
     */
    private val nameLocalizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build()
    )

    /**
     * Used by the nullable product description; when a description is present, its "en" is still
     * typed non-null.
     */
    private val localizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build()
    )

    /**
     * Nested under the return policy's description, which is non-null whenever a return policy is
     * present.
     */
    private val descriptionLocalizedFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build()
    )

    /**
     * The policy is nullable on the product. When it is present, id, returnable and description
     * are typed non-null, while name and returnTimeFrame may be null.
     */
    private val returnPolicyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", StringType.stringType).build(),
        CompiledField.Builder("returnable", BooleanType.type.notNull()).build(),
        CompiledField.Builder("description", LocalizedStringType.type.notNull()).selections(descriptionLocalizedFields).build(),
        CompiledField.Builder("returnTimeFrame", IntType.type).build()
    )

    /**
     * Requests __typename alongside a fragment conditioned on the type "Currency". The fields from
     * CurrencySelections.selections therefore apply only when the returned type name is
     * "Currency".
     */
    private val currencyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("Currency", listOf("Currency")).selections(CurrencySelections.selections).build()
    )

    /**
     * Each element of images carries a non-null id and url.
     */
    private val imageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("url", StringType.stringType.notNull()).build()
    )

    /**
     * Coordinates are Float and, like name, wrapped in notNull.
     */
    private val pickupLocationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringType.stringType.notNull()).build(),
        CompiledField.Builder("latitude", FloatType.type.notNull()).build(),
        CompiledField.Builder("longitude", FloatType.type.notNull()).build()
    )

    /**
     * Each inventory entry nests its pickup location, which is itself typed non-null.
     */
    private val inventoryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("quantity", IntType.type.notNull()).build(),
        CompiledField.Builder("pickupLocation", PickupLocationType.pickupLocationType.notNull()).selections(pickupLocationFields).build()
    )

    /**
     * The en/ar/tr shape again, here for the brand name.
     */
    private val localizedNameFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build()
    )

    /**
     * The country level reads only the nullable isoCode.
     */
    private val countryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("isoCode", StringType.stringType).build()
    )

    /**
     * Brand is non-null on the product, but its country may be null, and countryFields applies
     * only when the country is present.
     */
    private val brandFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameFields).build(),
        CompiledField.Builder("country", CountryType.type).selections(countryFields).build()
    )

    /**
     * images and inventories use list().notNull(), which makes the list itself non-null but leaves
     * each element's type nullable. price, compareAtPrice and costPerItem use CurrencyValueType
     * without sub-selections, so they are read as leaf values.
     */
    val productFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(nameLocalizedFields).build(),
        CompiledField.Builder("status", StatusType.type).build(),
        CompiledField.Builder("price", CurrencyValueType.type).build(),
        CompiledField.Builder("description", LocalizedStringType.type).selections(localizedFields).build(),
        CompiledField.Builder("compareAtPrice", CurrencyValueType.type).build(),
        CompiledField.Builder("costPerItem", CurrencyValueType.type).build(),
        CompiledField.Builder("warranty", IntType.type).build(),
        CompiledField.Builder("returnPolicy", ReturnPolicyType.returnPolicyType).selections(returnPolicyFields).build(),
        CompiledField.Builder("express", BooleanType.type).build(),
        CompiledField.Builder("currency", CurrencyScalar.currencyType.notNull()).selections(currencyFields).build(),
        CompiledField.Builder("images", ProductImageNewType.productImageNewType.list().notNull()).selections(imageFields).build(),
        CompiledField.Builder("inventories", InventoryType.type.list().notNull()).selections(inventoryFields).build(),
        CompiledField.Builder("stock", IntType.type).build(),
        CompiledField.Builder("cashOnDelivery", BooleanType.type).build(),
        CompiledField.Builder("brand", BrandType.brandType.notNull()).selections(brandFields).build()
    )
}
