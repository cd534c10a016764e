/*
 * Builds a fixed tree of Apollo compiled selections for a menu item: the item's own fields, its
 * option sets, the options inside each set, and its price info. Each list is declared before any
 * list that nests it under selections(). Kotlin initializes top-level properties in file order, so
 * a list declared later would still be null when its parent is built. Every localized-string field
 * gets its own copy of the same __typename plus LocalizedString fragment pair. ItemSelections
 * hands out the finished root list.
 */
package app.graphql.selections2

import app.graphql.types.BooleanType
import app.graphql.types.CMenuItemOptionType
import app.graphql.types.CMenuItemPriceType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LocalizedStringType
import app.graphql.types.MenuItemOptionSetType
import app.graphql.types.MenuItemPriceType
import app.graphql.types.MenuItemType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Localized string fields for item name/description
private val localizedNameFieldsA: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Identical to localizedNameFieldsA and used only by itemDescription. The fragment's
 * possible-types list is just LocalizedString, so its inner selections apply only when __typename
 * comes back as LocalizedString.
 */
private val localizedNameFieldsB: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Used only by the item-level subscribableBadgeUrl. That field is nullable, so when it returns
 * null none of these selections are read.
 */
private val localizedNameFieldsC: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Used only by redeemedLabel. All seven localizedNameFields lists point at the same
 * LocalizedStringFields.localizedStringSelections, so editing that shared list changes every one
 * of them at once.
 */
private val localizedNameFieldsD: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Used only by the option set label. That field is non-null, so every option set is expected to
 * carry a label.
 */
private val localizedNameFieldsE: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Used only by an option's value, which is non-null.
 */
private val localizedNameFieldsF: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Used only by the option-level subscribableBadgeUrl, which is separate from the item-level field
 * of the same name in itemFields.
 */
private val localizedNameFieldsG: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
    CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
        .selections(LocalizedStringFields.localizedStringSelections)
        .build(),
)

/**
 * Selections for one option inside an option set. The price and compareAtPrice fields are built
 * without sub-selections, so they are treated as leaves. price is required, while compareAtPrice
 * may be null.
 */
private val optionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("value", LocalizedStringType.type.notNull()).selections(localizedNameFieldsF).build(),
    CompiledField.Builder("price", CurrencyValueType.type.notNull()).build(),
    CompiledField.Builder("compareAtPrice", CurrencyValueType.type).build(),
    CompiledField.Builder("subscribableBadgeUrl", LocalizedStringType.type).selections(localizedNameFieldsG).build(),
    CompiledField.Builder("subscribable", BooleanType.type).build(),
)

/**
 * Here options is list().notNull(): the list itself must be present, but its entries may be null.
 * For example, [opt1, null] is accepted, while a missing list is not. single, min and max are only
 * selected here, and nothing in this file relates them to each other.
 */
private val optionSetFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("sortOrder", IntType.type.notNull()).build(),
    CompiledField.Builder("label", LocalizedStringType.type.notNull()).selections(localizedNameFieldsE).build(),
    CompiledField.Builder("single", BooleanType.type.notNull()).build(),
    CompiledField.Builder("options", CMenuItemOptionType.cMenuItemOptionType.list().notNull()).selections(optionFields).build(),
    CompiledField.Builder("max", IntType.type).build(),
    CompiledField.Builder("min", IntType.type).build(),
)

/**
 * Only displayablePrice and price are non-null; compareAtPrice and priceType may be absent.
 */
private val priceInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("compareAtPrice", CurrencyValueType.type).build(),
    CompiledField.Builder("displayablePrice", CurrencyValueType.type.notNull()).build(),
    CompiledField.Builder("price", CurrencyValueType.type.notNull()).build(),
    CompiledField.Builder("priceType", MenuItemPriceType.type).build(),
)

/**
 * Root item selections, declared last so that every list it passes to selections() is already
 * initialized. optionSets has the same list().notNull() shape as options, and priceInfo is
 * required, with priceInfoFields beneath it.
 */
private val itemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("sortOrder", IntType.type.notNull()).build(),
    CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedNameFieldsA).build(),
    CompiledField.Builder("itemDescription", LocalizedStringType.type).selections(localizedNameFieldsB).build(),
    CompiledField.Builder("photo", StringType.stringType.notNull()).build(),
    CompiledField.Builder("type", MenuItemType.type).build(),
    CompiledField.Builder("soldOut", BooleanType.type.notNull()).build(),
    CompiledField.Builder("subscribableBadgeUrl", LocalizedStringType.type).selections(localizedNameFieldsC).build(),
    CompiledField.Builder("subscribable", BooleanType.type).build(),
    CompiledField.Builder("subscriptionId", IdType.type).build(),
    CompiledField.Builder("isRedeemed", BooleanType.type).build(),
    CompiledField.Builder("redeemedLabel", LocalizedStringType.type).selections(localizedNameFieldsD).build(),
    CompiledField.Builder("optionSets", MenuItemOptionSetType.type.list().notNull()).selections(optionSetFields).build(),
    CompiledField.Builder("priceInfo", CMenuItemPriceType.type.notNull()).selections(priceInfoFields).build(),
)

object ItemSelections {
  // Returns the same itemFields instance on every call, exposed as a read-only List.
  fun getItemSelections(): List<CompiledSelection> = itemFields
}
