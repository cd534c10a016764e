/*
 * Writes a StoreOrderItemInput, the local alias for StoreOrderProductsInput, as an id string and
 * an integer quantity, and refuses to read one.
 */
package app.graphql.adapter

import app.graphql.types.StoreOrderProductsInput as StoreOrderItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderItemInputAdapter : Adapter<StoreOrderItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderItemInput {
    // Every call throws; the adapter is for writing this input only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreOrderItemInput
  ) {
    // Both fields are required and always written, id first; the caller must already have opened
    // the object, for example through obj().
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
