/*
 * Writes a CustomerCarInput as JSON object members: customerId and name on every call, and id,
 * color, brand, plateNumber, note and isDefault only when their Optional is Present. The optional
 * values use the non-null StringAdapter and BooleanAdapter, wrapped by present() to unwrap the
 * Optional. The enclosing object braces come from the caller, and parsing is refused.
 */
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
import com.apollographql.apollo3.api.BooleanAdapter

public object VehicleInputAdapter : Adapter<CustomerCarInput> {
  /**
   * Reading a CustomerCarInput from JSON always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCarInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCarInput,
  ) {
    // id is written before the required keys. A car with id = Present("5") starts its members with
    // "id":"5", and one without starts at customerId.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() strips the Optional wrapper and passes the inner value to StringAdapter.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // customerId and name are plain properties, not Optionals, so both keys appear on every write.
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.color is Optional.Present) {
      writer.name("color")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.color)
    }
    if (value.brand is Optional.Present) {
      writer.name("brand")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.brand)
    }
    if (value.plateNumber is Optional.Present) {
      writer.name("plateNumber")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.plateNumber)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    // Example: isDefault = Present(true) writes "isDefault":true, while Absent writes no key.
    if (value.isDefault is Optional.Present) {
      writer.name("isDefault")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDefault)
    }
  }
}
