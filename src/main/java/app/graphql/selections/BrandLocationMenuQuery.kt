/*
 * Describes, as an Apollo compiled selection tree, one brand location's menu: the root field
 * returns the location id and its sections, and each section carries an id, sort order, localized
 * name and items. The private builders nest top-down from SELECTIONS to the shared item and
 * localized-string field sets.
 */
package app.graphql.selections

import app.graphql.selections2.ItemSelections
import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.CMenuItemTypeHolder
import app.graphql.types.CMenuSectionType
import app.graphql.types.CMenuType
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

object BrandLocationMenuQuery {
    /**
     * Wraps the shared LocalizedStringFields in a LocalizedString fragment; the __typename beside
     * it lets the response's runtime type decide whether those fields apply.
     */
    private fun localizedStringSelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString")).selections(LocalizedStringFields.localizedStringSelections).build()
    )
    private fun menuItemSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("CMenuItem", listOf("CMenuItem")).selections(ItemSelections.getItemSelections()).build()
    )
    /**
     * Fields of each menu section; list().notNull() on items makes the list itself required while
     * each item in it may be null.
     */
    private fun menuSectionItemSelections(): List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("sortOrder", IntType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(localizedStringSelections()).build(),
        CompiledField.Builder("items", CMenuItemTypeHolder.type.list().notNull()).selections(
            menuItemSelections()
        ).build()
    )
    private fun brandLocationSelections() = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("sections", CMenuSectionType.type.list().notNull()).selections(
            menuSectionItemSelections()
        ).build()
    )
    /**
     * Built once, on first access to the object, unlike the private builders, which return a fresh
     * list on every call. The argument is named brandLocationId but reads the variable branchId,
     * so the operation's variables must use that key.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("getBrandLocationMenu", CMenuType.schemaType.notNull()).arguments(
            listOf(
                CompiledArgument.Builder("brandLocationId", CompiledVariable("branchId")).build()
            )
        ).selections(
            brandLocationSelections()
        ).build()
    )
}
