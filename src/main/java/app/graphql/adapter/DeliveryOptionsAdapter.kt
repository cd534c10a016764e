/*
 * Writes an AvailableFulfillmentInput as two required booleans, delivery and pickup, into an open
 * JSON object. Reading one back is refused with IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.AvailableFulfillmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryOptionsAdapter : Adapter<AvailableFulfillmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableFulfillmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableFulfillmentInput) {
    // Both keys are always written with no Optional check, so false is sent explicitly rather than
    // omitted.
    writer.name("delivery")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.delivery)
    writer.name("pickup")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pickup)
  }
}
