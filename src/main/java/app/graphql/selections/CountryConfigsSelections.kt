/*
 * Lists the fields read by a countryConfigs query, which returns a non-null list of non-null
 * lookup payloads, each with a countryId and its configs. Nesting runs inward from selections
 * through configLookupSelections to configSelections. Each list is declared above the list that
 * uses it so that it is built first.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CountryConfigurationKey
import app.graphql.types.CountryConfigurationLookupPayloadContentType
import app.graphql.types.CountryConfigurationLookupPayloadType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CountryConfigsSelections {

    /**
     * Only enabled may come back null here; key and value are non-null.
     */
    private val configSelections = listOf(
        CompiledField.Builder(name = "enabled", type = BooleanType.type).build(),
        CompiledField.Builder(name = "key", type = CountryConfigurationKey.type.notNull()).build(),
        CompiledField.Builder(name = "value", type = StringType.stringType.notNull()).build()
    )

    /**
     * configs is typed as a non-null list of non-null items, so a lookup with no entries has to
     * yield an empty list rather than null.
     */
    private val configLookupSelections = listOf(
        CompiledField.Builder(name = "countryId", type = IdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "configs",
            type = CountryConfigurationLookupPayloadContentType.schemaType.notNull().list().notNull()
        ).selections(configSelections).build()
    )

    val selections = listOf(
        CompiledField.Builder(
            name = "countryConfigs",
            type = CountryConfigurationLookupPayloadType.type.notNull().list().notNull()
        ).selections(configLookupSelections).build()
    )
}
