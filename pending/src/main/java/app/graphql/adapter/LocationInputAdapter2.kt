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
object LocationInputAdapter2 : Adapter<PickupLocationInput> {

  /**
   * Always throws; pickup location input is only ever serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupLocationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PickupLocationInput
  ) {

    // Absent id omits the key; a Present null sends an explicit null.
    if (value.idAlias is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idAlias)
    }

    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandIdAlias)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.nameAlias)
    // Longitude is written before latitude; both are required doubles and neither range is checked
    // here.
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitudeAlias)
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitudeAlias)
    // neighborhoodId and cityId are required strings and are always sent.
    writer.name("neighborhoodId")
    StringAdapter.toJson(writer, customScalarAdapters, value.neighborhoodIdAlias)
    writer.name("cityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cityIdAlias)

    // The street and manager contact fields are optional and each is written only when Present.
    if (value.streetAlias is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetAlias)
    }

    if (value.managerNameAlias is Optional.Present) {
      writer.name("managerName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.managerNameAlias)
    }

    if (value.managerEmailAlias is Optional.Present) {
      writer.name("managerEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.managerEmailAlias)
    }

    if (value.managerPhoneAlias is Optional.Present) {
      writer.name("managerPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.managerPhoneAlias)
    }
    // "status" goes through DateScalarAdapter wrapped as nullable, so a Present null writes JSON
    // null.
    if (value.statusAlias is Optional.Present) {
      writer.name("status")
      DateScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.statusAlias)
    }
  }
}
