/*
 * Serializes the variables of FetchStoreCheckoutData, whose only entry is an "input" object
 * written by ComputeStoreOrderSetInvoiceInputAdapter. fromJson uses Kotlin's error(), which throws
 * IllegalStateException just as the neighbouring adapters do explicitly.
 */
package app.graphql.adapters

import app.graphql.adapter.ComputeStoreOrderSetInvoiceInputAdapter
import app.graphql2.FetchStoreCheckoutData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FetchStoreCheckoutDataVariablesAdapter : Adapter<FetchStoreCheckoutData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FetchStoreCheckoutData {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchStoreCheckoutData,
    ) {
        writer.name("input")
        // obj() adds the begin and end of the nested object around the input adapter's fields.
        ComputeStoreOrderSetInvoiceInputAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.input)
    }
}
