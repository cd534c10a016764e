/*
 * Describes the giftCardTemplates query: one filters argument, a non-null paged result and its
 * non-null items list of nullable templates. Each template's fields are taken from
 * CountryCurrencyFields.countryFields through a GiftCardTemplate fragment. The inner lists are
 * declared first so they are set before the root reads them.
 */
package app.graphql.selections

import app.graphql.selections2.CountryCurrencyFields
import app.graphql.types.GiftCardTemplateType
import app.graphql.types.GiftCardTemplatesPagedType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GiftCardTemplateSelections {
    private val giftCardTemplateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "GiftCardTemplate",
            possibleTypes = listOf("GiftCardTemplate"),
        )
            .selections(CountryCurrencyFields.countryFields)
            .build(),
    )

    /**
     * Only items is selected from the paged wrapper.
     */
    private val itemsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "items", type = GiftCardTemplateType.type.list().notNull())
            .selections(giftCardTemplateSelections)
            .build(),
    )

    /**
     * The argument is named filters but reads the variable named filter, so the operation must
     * declare filter.
     */
    val giftCardTemplatesQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "giftCardTemplates", type = GiftCardTemplatesPagedType.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(name = "filters", value = CompiledVariable("filter")).build()))
            .selections(itemsFields)
            .build(),
    )
}
