/*
 * Serializes the two optional variables of GetCSubscriptionOrdersWithFiltersQuery, paging and
 * filters, each as a nested object. Both are guarded by Optional.Present checks, so a query with
 * neither set produces no keys at all. fromJson throws because these variables are only written.
 */
package app.graphql.adapters

import app.graphql.adapter.CustomerSubscriptionAdapter
import app.graphql.adapter.PaginationInputAdapter
import app.graphql2.GetCSubscriptionOrdersWithFiltersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object GetCSubscriptionOrdersWithFiltersQueryVariablesAdapter : Adapter<GetCSubscriptionOrdersWithFiltersQuery> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetCSubscriptionOrdersWithFiltersQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCSubscriptionOrdersWithFiltersQuery) {
        // The name is written only inside the guard, so an absent value leaves neither key nor
        // value; present() then unwraps the Optional.Present for the object adapter.
        if (value.paging is Optional.Present) {
            writer.name("paging")
            PaginationInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.paging)
        }
        if (value.filters is Optional.Present) {
            writer.name("filters")
            CustomerSubscriptionAdapter.obj().present().toJson(writer, customScalarAdapters, value.filters)
        }
    }
}
