/*
 * Serializes the variables of ComputeStoreOrderSetInvoiceQuery as a single "input" key and hands
 * value.input to ComputeStoreOrderSetInvoiceInputAdapter for the nested object.
 */
package app.graphql.adapters

import app.graphql.adapter.ComputeStoreOrderSetInvoiceInputAdapter
import app.graphql2.ComputeStoreOrderSetInvoiceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes only the query variables, so it is used in one direction.
 */
object ComputeStoreOrderSetInvoiceQueryVariablesAdapter : Adapter<ComputeStoreOrderSetInvoiceQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComputeStoreOrderSetInvoiceQuery {
        // Reading is not supported, and any read throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComputeStoreOrderSetInvoiceQuery) {
        writer.name("input")
        // obj() wraps the input adapter in beginObject and endObject, so the nested object gets
        // its braces. The enclosing variables object must already be open for the name call above.
        ComputeStoreOrderSetInvoiceInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
