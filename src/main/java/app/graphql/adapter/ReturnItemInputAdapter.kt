/*
 * Writes a ReturnPolicyInput as input-object fields in a fixed order: id, name, returnable,
 * description, returnTimeFrame. Only returnable is unconditional; the others appear only when
 * Optional.Present, and each of those may be sent as an explicit null because all of their
 * adapters are nullable.
 */
package app.graphql.adapter

import app.graphql.types.ReturnPolicyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReturnItemInputAdapter : Adapter<ReturnPolicyInput> {
  /**
   * Decoding is rejected with IllegalStateException since this type is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReturnPolicyInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    writer.name("returnable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.returnable)
    if (value.description is Optional.Present) {
      writer.name("description")
      // description is a nested object: obj() wraps LocalizedNameAdapter's fields in braces, and
      // nullable() writes null instead when the present value is null.
      LocalizedNameAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.returnTimeFrame is Optional.Present) {
      writer.name("returnTimeFrame")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.returnTimeFrame)
    }
  }
}
