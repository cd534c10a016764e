/*
 * CustomerRegisterError travels as a single JSON string. fromJson resolves the string it reads
 * through fromRawValue, and toJson writes rawValue unchanged.
 */
package app.graphql.adapter

import app.graphql.types.CustomerRegisterError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [CustomerRegisterError].
 */
object ScalarIdentifierAdapter : Adapter<CustomerRegisterError> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CustomerRegisterError = CustomerRegisterError.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerRegisterError
  ) {
    // Writes a bare value, not a name and value pair, so the caller must already have written the
    // field name.
    writer.value(value.rawValue)
  }
}
