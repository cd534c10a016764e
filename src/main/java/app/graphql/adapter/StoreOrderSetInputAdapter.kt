/*
 * Writes a StoreOrderSetRefundInput as one required field, storeOrderSetId, into a JSON object the
 * caller has opened. The type is never read from a response, so fromJson throws.
 */
package app.graphql.adapter

import app.graphql.types.StoreOrderSetRefundInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [StoreOrderSetRefundInput].
 */
object StoreOrderSetInputAdapter : Adapter<StoreOrderSetRefundInput> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): StoreOrderSetRefundInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreOrderSetRefundInput
  ) {
    // With no Optional fields, the output is always exactly this one name and value pair.
    writer.name("storeOrderSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeOrderSetId)
  }
}
