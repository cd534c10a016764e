package app.graphql.adapter

import app.graphql.types.OtpCodeViewRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; reading this type from a response always throws.
 */
object PhoneNumberInputAdapter : Adapter<OtpCodeViewRequestInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      OtpCodeViewRequestInput = throw IllegalStateException(
      "Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: OtpCodeViewRequestInput,
  ) {
    // phoneNumber is required and always written.
    writer.E("phoneNumber")
    Adapters.a.toJson(writer, customScalarAdapters, value.rawPhoneNumber)
  }
}
