/*
 * Selects the cities of one country, looked up by code, with each city's localized name, status
 * and neighborhoods. Builders nest from ROOT_SELECTIONS through SELECTIONS and citySelections down
 * to neighborhoods, and city and neighborhood names share the same language set.
 */
package app.graphql.selections

import app.graphql.types.CityTypeHolder
import app.graphql.types.CountryType
import app.graphql.types.StatusType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.NeighborhoodType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CitiesByCountryQuery {

    /**
     * Only en is non-null; ar and tr may be missing in a response.
     */
    private fun cityNameSelections() = listOf(
        CompiledField.Builder("en", StringType.stringType.notNull()).build(),
        CompiledField.Builder("ar", StringType.stringType).build(),
        CompiledField.Builder("tr", StringType.stringType).build(),
    )

    private fun neighborhoodSelections() = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(cityNameSelections()).build(),
    )

    /**
     * neighborhoods is a nullable list of non-null elements; status is selected with no subfields.
     */
    private fun citySelections() = listOf(
        CompiledField.Builder("name", LocalizedStringType.type.notNull()).selections(cityNameSelections()).build(),
        CompiledField.Builder("status", StatusType.type).build(),
        CompiledField.Builder("neighborhoods", NeighborhoodType.type.notNull().list())
            .selections(neighborhoodSelections()).build()
    )
    /**
     * Private inner selection; only ROOT_SELECTIONS wraps it in the root field with its argument.
     */
    private val SELECTIONS = listOf(
        CompiledField.Builder("cities", CityTypeHolder.type.list()).selections(citySelections()).build(),
    )

    /**
     * Declared after SELECTIONS because object properties initialize in textual order; moving it
     * above would read SELECTIONS before it is set. The code argument reads the variable
     * countryCode.
     */
    val ROOT_SELECTIONS: List<CompiledSelection> = listOf(
        CompiledField.Builder("countryByCode", CountryType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("code", CompiledVariable("countryCode")).build()
                )
            )
            .selections(SELECTIONS)
            .build()
    )

}
