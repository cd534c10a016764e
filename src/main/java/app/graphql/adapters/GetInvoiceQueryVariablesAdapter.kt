/*
 * Serializes the variables of GetInvoiceQuery, whose single input field is a nested basket object;
 * fromJson throws IllegalStateException on every call, so the adapter only writes.
 */
package app.graphql.adapters

import app.graphql.adapter.BasketInputAdapter
import app.graphql2.GetInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetInvoiceQueryVariablesAdapter : Adapter<GetInvoiceQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInvoiceQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetInvoiceQuery
    ) {
        writer.name("input")
        // obj() wraps BasketInputAdapter so the input value is written as its own nested JSON
        // object.
        BasketInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
