/*
 * Defines, as Apollo compiled selections, the fields read from getCupsByLocationForQuickOrder,
 * which takes location and subscriptionId variables and returns a list of quick-order items. Each
 * item's title and description are localized strings read through __typename and an inline
 * LocalizedString fragment whose fields come from LocalizedStringFields. Lists are declared before
 * the ones that embed them, since object properties initialize in source order.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.QuickOrderItemType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object QuickOrderSelections {

    /**
     * Used for title; the fragment's fields apply only to objects whose __typename is
     * LocalizedString.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Same shape as localizedStringSelections, kept as a separate list for description.
     */
    private val descriptionLocaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull())
            .build(),
        CompiledFragment.Builder("LocalizedString", listOf("LocalizedString"))
            .selections(LocalizedStringFields.localizedStringSelections)
            .build()
    )

    /**
     * Per-item fields: brandId, branchId, title and description are non-null, while photo and
     * distance may be null.
     */
    private val cupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("brandId", IdType.type.notNull())
            .build(),
        CompiledField.Builder("branchId", IdType.type.notNull())
            .build(),
        CompiledField.Builder(
            "title",
            LocalizedStringType.type.notNull()
        ).selections(localizedStringSelections).build(),
        CompiledField.Builder(
            "description",
            LocalizedStringType.type.notNull()
        ).selections(descriptionLocaleSelections).build(),
        CompiledField.Builder("photo", StringType.type).build(),
        CompiledField.Builder("distance", FloatType.type).build()
    )

    /**
     * The result type is [QuickOrderItem] with no notNull(), so both the list and its elements may
     * be null.
     */
    val quickOrderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "getCupsByLocationForQuickOrder",
            QuickOrderItemType.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder("location", CompiledVariable("location")).build(),
                CompiledArgument.Builder("subscriptionId", CompiledVariable("subscriptionId")).build()
            )
        )
            .selections(cupSelections)
            .build()
    )
}
