/*
 * Writes a CustomerCardTokenInput as input-object fields: token always, enable3ds and
 * countryIsoCode only when Optional.Present. Reading it from JSON is not supported and throws
 * IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.CustomerCardTokenInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

object PaymentTokenInputAdapter : Adapter<CustomerCardTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCardTokenInput) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // enable3ds is written through the non-null BooleanAdapter, so the present value goes out as
    // true or false.
    if (value.enable3ds is Optional.Present) {
      writer.name("enable3ds")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.enable3ds)
    }
    // countryIsoCode uses NullableStringAdapter, so Present(null) sends an explicit null rather
    // than omitting the key.
    if (value.countryIsoCode is Optional.Present) {
      writer.name("countryIsoCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryIsoCode)
    }
  }
}
