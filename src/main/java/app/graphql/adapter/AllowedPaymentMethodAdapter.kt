/*
 * Maps AllowedPaymentMethod to and from the plain JSON string that holds its rawValue, so writing
 * and reading use the same text.
 */
package app.graphql.adapter

import app.graphql.types.AllowedPaymentMethod
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AllowedPaymentMethodAdapter : Adapter<AllowedPaymentMethod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedPaymentMethod {
    // The !! turns a null from nextString into a NullPointerException, so fromRawValue only ever
    // receives a real string.
    val rawValue = reader.nextString()!!
    return AllowedPaymentMethod.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllowedPaymentMethod,
  ) {
    // Writes the raw string alone, in the same form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
