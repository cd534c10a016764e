/*
 * Writes a BrandLocationAvailabilityInput as GraphQL input JSON through a write-only Apollo
 * adapter. busyReason and busyType are written first on every call, with busyType going through
 * BrandLocationBusyDurationAdapter. Each of the four channel flags is then appended only when its
 * Optional is Present. Only name/value pairs are emitted, so the enclosing JSON object must
 * already be open on the writer.
 */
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
import com.apollographql.apollo3.api.BooleanAdapter

public object BusyStateInputAdapter : Adapter<BrandLocationAvailabilityInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationAvailabilityInput {
    // Reading this input back from response JSON is unsupported and throws immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationAvailabilityInput,
  ) {
    writer.name("busyReason")
    StringAdapter.toJson(writer, customScalarAdapters, value.busyReason)

    writer.name("busyType")
    BrandLocationBusyDurationAdapter.toJson(writer, customScalarAdapters, value.busyType)

    // Each flag uses the non-null BooleanAdapter unwrapped by present(), so a Present flag is
    // written as its plain boolean. For example, pickup = Present(true) with the other flags
    // Absent yields only "pickup": true after busyType.
    if(value.pickup is Optional.Present) {
      writer.name("pickup")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pickup)
    }

    if(value.car is Optional.Present) {
      writer.name("car")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.car)
    }

    if(value.delivery is Optional.Present) {
      writer.name("delivery")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.delivery)
    }

    if(value.expressDelivery is Optional.Present) {
      writer.name("expressDelivery")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.expressDelivery)
    }
  }
}
