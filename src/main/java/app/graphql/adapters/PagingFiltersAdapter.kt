/*
 * Writes the variables of the menu-items-by-filters query, emitting paging and filters only when
 * each one is set, and rejects any attempt to read them back.
 */
package app.graphql.adapters

import app.graphql.adapter.PaginationInputAdapter
import app.graphql.adapter.CSubscriptionMenuItemFiltersAdapter
import app.graphql2.GetCSubscriptionMenuItemsByFiltersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PagingFiltersAdapter : Adapter<GetCSubscriptionMenuItemsByFiltersQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetCSubscriptionMenuItemsByFiltersQuery {
        // error throws IllegalStateException, so reading this type from JSON always fails.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCSubscriptionMenuItemsByFiltersQuery,
    ) {
        // An Optional.Absent value is skipped entirely, so the key is left out of the JSON rather
        // than sent as null.
        if (value.paging is Optional.Present) {
            writer.name("paging")
            // present() unwraps the Optional, and nullable() lets Optional.Present(null) be
            // written as JSON null; obj() writes the pagination object itself.
            PaginationInputAdapter
                .obj()
                .nullable()
                .present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.paging,
                )
        }
        // Follows the same rule as paging: the filters key appears only for Optional.Present, and
        // a present null is written as JSON null.
        if (value.filters is Optional.Present) {
            writer.name("filters")
            CSubscriptionMenuItemFiltersAdapter
                .obj()
                .nullable()
                .present()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.filters,
                )
        }
    }
}
