package app.graphql.adapter

import app.graphql.types.CustomerCarInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes CustomerCarInput. customerId and name are always sent; the rest are sent only when
 * Present.
 */
public object VehicleInputAdapter : Adapter<CustomerCarInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCarInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCarInput,
  ) {
    // id is optional here, so leaving it Absent sends no id key at all.
    if (value.idValue is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idValue)
    }
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerIdValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.nameValue)
    if (value.colorValue is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.colorValue)
    }
    if (value.brandValue is Optional.Present) {
      writer.name("brand")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandValue)
    }
    if (value.plateNumberValue is Optional.Present) {
      writer.name("plateNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.plateNumberValue)
    }
    if (value.noteValue is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.noteValue)
    }
    // Absent isDefault leaves the key out, which differs from sending false or null.
    if (value.isDefaultValue is Optional.Present) {
      writer.name("isDefault")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDefaultValue)
    }
  }
}
