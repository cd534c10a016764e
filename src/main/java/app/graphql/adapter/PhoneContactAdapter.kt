/*
 * Writes the fields of a ContactInformationInput into an open JSON object and throws if asked to
 * read one. The phone and isPrimary fields are always written. The name and ext fields are written
 * only when their Optional is Present, and they go through the non-null StringAdapter.
 */
package app.graphql.adapter

import app.graphql.types.ContactInformationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PhoneContactAdapter : Adapter<ContactInformationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactInformationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactInformationInput) {
    // Keys come out in call order, so a contact with name and ext both Absent writes just two
    // keys, phone first and then isPrimary.
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    if (value.ext is Optional.Present) {
      writer.name("ext")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.ext)
    }
    writer.name("isPrimary")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
  }
}
