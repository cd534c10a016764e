/*
 * Maps CustomerUpdateError between the enum and its JSON string: fromJson passes the string to
 * fromRawValue, and toJson writes rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CustomerUpdateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerUpdateErrorAdapter : Adapter<CustomerUpdateError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerUpdateError {
    // A null from nextString fails at !! with a NullPointerException before any lookup happens.
    return CustomerUpdateError.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerUpdateError,
  ) {
    writer.value(value.rawValue)
  }
}
