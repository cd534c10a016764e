/*
 * Selects, through one root field, the contents and categories that match a list of slugs in one
 * country, reading each result via a CommonContentAndCategory fragment whose fields come from
 * CategorySelections.
 */
package app.graphql.selections

import app.graphql.selections2.CategorySelections
import app.graphql.types.CommonContentAndCategoryType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CategoryAndContentBySlugQuery {
    private fun categorySelections() = listOf(
        CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
        CompiledFragment.Builder("CommonContentAndCategory", listOf("CommonContentAndCategory")).selections(CategorySelections.selections).build()
    )
    /**
     * notNull().list() lets the whole list be null while forbidding null elements; the two
     * arguments read variables of the same names, countryId and slugs.
     */
    val SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("getCategoryAndContentBySlug", CommonContentAndCategoryType.contentAndCategoryType.notNull().list()).arguments(
            listOf(
                CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
                CompiledArgument.Builder("slugs", CompiledVariable("slugs")).build()
            )
        ).selections(categorySelections()).build()
    )
}
