/*
 * Serializes the paging and filters variables of GetCSubscriptionWeeklyOffersByFiltersQuery into
 * an object the caller has opened, handing each nested value to its own adapter. Both fields are
 * Optional and are treated the same way: each is written only when present, with paging before
 * filters. fromJson refuses to read.
 */
package app.graphql.adapters

import app.graphql.adapter.WeeklyOfferFiltersAdapter
import app.graphql.adapter.PaginationInputAdapter
import app.graphql2.GetCSubscriptionWeeklyOffersByFiltersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object PagingAndFiltersInputAdapter : Adapter<GetCSubscriptionWeeklyOffersByFiltersQuery> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCSubscriptionWeeklyOffersByFiltersQuery
    ) {
        // Absent omits the paging key, while Present(null) writes paging: null.
        if (value.paging is Optional.Present) {
            writer.name("paging")
            // optional() unwraps Present, nullable() writes null for a null payload, and obj()
            // wraps PaginationInputAdapter's fields in their own nested begin/end object.
            PaginationInputAdapter.obj().nullable().optional()
                .toJson(writer, customScalarAdapters,
                    value.paging as Optional.Present
                )
        }
        // Checked independently of paging, so either field, both or neither may appear in the
        // output.
        if (value.filters is Optional.Present) {
            writer.name("filters")
            WeeklyOfferFiltersAdapter.obj().nullable().optional()
                .toJson(writer, customScalarAdapters,
                    value.filters as Optional.Present
                )
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCSubscriptionWeeklyOffersByFiltersQuery =
        throw IllegalStateException("Input type used in output position")
}
