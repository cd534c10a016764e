/*
 * Writes the one required phoneNumber field of an OTP code request into an object the caller has
 * opened; reading throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.OtpCodeViewRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhoneNumberInputAdapter : Adapter<OtpCodeViewRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OtpCodeViewRequestInput = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OtpCodeViewRequestInput,
  ) {
    writer.name("phoneNumber")
    // The number goes out as a plain JSON string, with no formatting or checks applied here.
    StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
