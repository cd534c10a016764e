/*
 * Declares the Apollo compiled selection tree for the goldenCofe query, which takes a countryCode
 * variable and returns a date range, brand ids and a per-language image URL. The three leaf lists
 * come before goldenCofeFields, and that comes before selections, because object properties
 * initialize in order and an earlier reference would see null.
 */
package app.graphql.selections

import app.graphql.types.BrandType
import app.graphql.types.GoldenCofePayloadDateRangeType
import app.graphql.types.GoldenCofeType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled selection set of the goldenCofe query. */
object GoldenCofeSelections {
    private val dateRangeSelections = listOf(
        CompiledField.Builder("startDate", StringType.stringType).build(),
        CompiledField.Builder("endDate", StringType.stringType).build()
    )
    private val brandIdSelections = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build()
    )
    /**
     * Only the en entry is non-null; ar and tr may be missing from the response.
     */
    private val localizedSelections = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build()
    )
    /**
     * notNull().list() gives a nullable list whose brand items are non-null, the opposite wrapping
     * to the fulfillment list.
     */
    private val goldenCofeFields = listOf(
        CompiledField.Builder("dateRange", GoldenCofePayloadDateRangeType.type).selections(dateRangeSelections).build(),
        CompiledField.Builder("brands", BrandType.brandType.notNull().list())
            .selections(brandIdSelections).build(),
        CompiledField.Builder("imageUrl", LocalizedStringType.type.notNull())
            .selections(localizedSelections).build(),
    )
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("goldenCofe", GoldenCofeType.type)
            .arguments(listOf(CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build()))
            .selections(goldenCofeFields).build()
    )
}
