/*
 * Writes a GetCSubscriptionsByFiltersQuery's paging and filters to JSON, each only when it is
 * Optional.Present, so an absent value leaves its key out entirely. Reading is refused.
 */
package app.graphql.adapters

import app.graphql.adapter.PaginationInputAdapter
import app.graphql.adapter.SubscriptionInputAdapter
import app.graphql2.GetCSubscriptionsByFiltersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PagingFiltersInputAdapter : Adapter<GetCSubscriptionsByFiltersQuery> {


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCSubscriptionsByFiltersQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCSubscriptionsByFiltersQuery
    ) {

        // A Present that wraps null still writes the key, with null as its value, through the
        // nullable layer.
        if(value.paging is Optional.Present) {
            writer.name("paging")
            // present() unwraps the Optional, nullable() passes a null inside it through, and
            // obj() writes the pagination fields inside their own braces.
            PaginationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,value.paging)
        }

       if(value.filters is Optional.Present) {
            writer.name("filters")
            // When both values are set, the filters key always follows paging.
            SubscriptionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,value.filters)
        }

    }

}
