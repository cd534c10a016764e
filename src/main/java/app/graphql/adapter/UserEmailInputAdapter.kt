/*
 * Writes an EmailVerificationInput as its single userEmail JSON field when sending a request;
 * reading one is unsupported and always throws.
 */
package app.graphql.adapter

import app.graphql.types.EmailVerificationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserEmailInputAdapter : Adapter<EmailVerificationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailVerificationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmailVerificationInput
  ) {
    // The field is always written, with no Optional check. Object braces are not written here, so
    // the caller must open the enclosing object.
    writer.name("userEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.userEmail)
  }
}
