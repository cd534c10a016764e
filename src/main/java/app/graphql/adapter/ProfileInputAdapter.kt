/*
 * Writes a CustomerGroupInput into an already opened JSON object and refuses to read one. Only
 * name is written on every call. id, customers and fileUrl are written only when their Optional is
 * Present, so an Absent field's key is left out rather than sent as null.
 */
package app.graphql.adapter

import app.graphql.types.CustomerGroupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileInputAdapter : Adapter<CustomerGroupInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerGroupInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerGroupInput
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.customers is Optional.Present) {
      writer.name("customers")
      // Neither the list nor its elements are nullable here: each customer is written as a nested
      // object by CustomerInputAdapter inside a JSON array.
      CustomerInputAdapter.obj().list().present().toJson(writer, customScalarAdapters,
          value.customers)
    }
    if (value.fileUrl is Optional.Present) {
      writer.name("fileUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.fileUrl)
    }
  }
}
