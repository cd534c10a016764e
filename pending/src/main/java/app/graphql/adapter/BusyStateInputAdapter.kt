package app.graphql.adapter

import app.graphql.types.BrandLocationAvailabilityInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serialises an availability input for request variables; decoding always throws.
 */
public object BusyStateInputAdapter : Adapter<BrandLocationAvailabilityInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationAvailabilityInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationAvailabilityInput,
  ) {
    // busyReason and busyType are required and are always written before the optional flags.
    writer.name("busyReason")
    StringAdapter.toJson(writer, customScalarAdapters, value.busyReasonValue)

    writer.name("busyType")
    RawStringAdapterFour.toJson(writer, customScalarAdapters, value.busyTypeValue)

    // Each channel flag is sent only when Present; Absent means the key is left out of the request
    // entirely.
    if(value.pickupValue is Optional.Present) {
      writer.name("pickup")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.pickupValue)
    }

    if(value.carValue is Optional.Present) {
      writer.name("car")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.carValue)
    }

    if(value.deliveryValue is Optional.Present) {
      writer.name("delivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deliveryValue)
    }

    if(value.expressDeliveryValue is Optional.Present) {
      writer.name("expressDelivery")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.expressDeliveryValue)
    }
  }
}
