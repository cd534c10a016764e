/*
 * Writes the variables of GetStoreOrdersByCustomerQuery, an optional paging object followed by a
 * countryId string; reading them back throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.PageInputAdapter
import app.graphql2.GetStoreOrdersByCustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PagingCountryInputAdapter: Adapter<GetStoreOrdersByCustomerQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetStoreOrdersByCustomerQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetStoreOrdersByCustomerQuery) {
        // An Optional.Absent paging is skipped entirely, so the key never appears in the output,
        // while Optional.Present(null) still writes "paging": null through nullable().
        if (value.paging is Optional.Present) {
            writer.name("paging")
            // optional() unwraps the Present value, then nullable() and obj() write it as null or
            // as a nested object.
            PageInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.paging)
        }
        // countryId is written on every call, after paging whenever paging is present.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
