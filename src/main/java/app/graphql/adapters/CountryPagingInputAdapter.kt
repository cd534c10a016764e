/*
 * Writes the orders-by-customer query variables as a JSON object and refuses to read them back.
 * The paging key is written only when the caller supplied it, and the country id is always
 * written.
 */
package app.graphql.adapters

import app.graphql.adapter.PageInputAdapter
import app.graphql2.GetCofeOrdersByCustomerQuery as GetOrdersByCustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryPagingInputAdapter : Adapter<GetOrdersByCustomerQuery> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetOrdersByCustomerQuery {
        // These variables are only sent, so any attempt to parse them fails at once with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetOrdersByCustomerQuery,
    ) {
        // Optional.Absent leaves the paging key out entirely, while Present(null) writes "paging":
        // null through nullable(); present() unwraps the Present value before PageInputAdapter
        // sees it.
        if (value.paging is Optional.Present) {
            writer.name("paging")
            PageInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
                    value.paging)
        }
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.countryId)
    }
}
