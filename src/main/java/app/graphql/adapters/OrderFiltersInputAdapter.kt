/*
 * Serializes the filters variable of SearchMenuItemsQuery for a request and cannot parse one,
 * since fromJson always throws.
 */
package app.graphql.adapters

import app.graphql.adapter.SearchInputAdapter
import app.graphql2.SearchMenuItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OrderFiltersInputAdapter: Adapter<SearchMenuItemsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMenuItemsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMenuItemsQuery) {
        // Optional.Absent leaves the key out entirely, whereas Present(null) writes "filters":
        // null through nullable(), after present() unwraps the Optional.
        if (value.filters is Optional.Present) {
            writer.name("filters")
            SearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
        }
    }
}
