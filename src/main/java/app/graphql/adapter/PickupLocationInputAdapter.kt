/*
 * Serializes a PickupLocationInput into request JSON. brandId, name, longitude, latitude,
 * neighborhoodId and cityId are written unconditionally. id, street, the three manager fields and
 * status are written only when their Optional is Present, so Absent leaves the key out entirely.
 * Fields go out in a fixed order, and reading is refused because the type only goes to the server.
 */
package app.graphql.adapter

import app.graphql.types.PickupLocationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [PickupLocationInput].
 */
object PickupLocationInputAdapter : Adapter<PickupLocationInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupLocationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PickupLocationInput
  ) {

    // An Absent id omits the key. A Present id is unwrapped by present() and written through
    // StringAdapter as a string.
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("longitude")
    // Coordinates are written through DoubleAdapter as JSON numbers, longitude before latitude.
    // Example: 46.7 and 24.6 produce "longitude":46.7,"latitude":24.6.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("neighborhoodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.neighborhoodId)
    writer.name("cityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cityId)

    // street and the manager fields below follow one pattern: each is checked for Present, then
    // its name and value are written together.
    if (value.street is Optional.Present) {
      writer.name("street")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.street)
    }

    if (value.managerName is Optional.Present) {
      writer.name("managerName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.managerName)
    }

    if (value.managerEmail is Optional.Present) {
      writer.name("managerEmail")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.managerEmail)
    }

    if (value.managerPhone is Optional.Present) {
      writer.name("managerPhone")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.managerPhone)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status goes through DateScalarAdapter wrapped in nullable(), so Present(null) writes a
      // JSON null.
      DateScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
