/*
 * Writes a CustomerRegisterInput as JSON request fields and throws IllegalStateException if one is
 * read. firstName and lastName are always written, and each of the other thirteen fields is an
 * Optional that is emitted only when Present. The method writes no braces, so the caller must
 * already be inside an object, for instance through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.types.CustomerRegisterInput

object CustomerRegisterInputAdapter : Adapter<CustomerRegisterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRegisterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerRegisterInput,
  ) {
    // With only the names set and every Optional Absent, the output holds just "firstName" and
    // "lastName". With every field Present it has fifteen keys.
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // Present(null) writes an explicit null, such as "phoneNumber": null, while Absent leaves the
    // key out entirely.
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
    }
    if (value.isPhoneVerified is Optional.Present) {
      writer.name("isPhoneVerified")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPhoneVerified)
    }
    if (value.phoneCountry is Optional.Present) {
      writer.name("phoneCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneCountry)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.firebaseId is Optional.Present) {
      writer.name("firebaseId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firebaseId)
    }
    if (value.referralCode is Optional.Present) {
      writer.name("referralCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.referralCode)
    }
    if (value.preferredLanguage is Optional.Present) {
      writer.name("preferredLanguage")
      // preferredLanguage is encoded by RawValueScalarAdapter, and nullable() lets Present(null)
      // be written as null.
      RawValueScalarAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.preferredLanguage)
    }
    if (value.promo is Optional.Present) {
      writer.name("promo")
      // promo is a nested object: obj() wraps TypeCodeInputAdapter's fields in braces, or the
      // promo is written as null when it is Present(null).
      TypeCodeInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.promo)
    }
    if (value.otpCode is Optional.Present) {
      writer.name("otpCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.otpCode)
    }
    if (value.isPrivacyPolicyAccepted is Optional.Present) {
      writer.name("isPrivacyPolicyAccepted")
      // The boolean consent flags follow the same rule, so Present(false) is still written as
      // false rather than omitted.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPrivacyPolicyAccepted)
    }
    if (value.isTermsAndConditionsAccepted is Optional.Present) {
      writer.name("isTermsAndConditionsAccepted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isTermsAndConditionsAccepted)
    }
  }
}
