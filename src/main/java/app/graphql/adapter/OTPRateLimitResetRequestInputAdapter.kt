/*
 * Serializes the OTP rate-limit reset request as a single required phoneNumber string. Reading is
 * rejected with IllegalStateException, since input types only go to the server.
 */
package app.graphql.adapter

import app.graphql.types.OTPRateLimitResetRequestInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OTPRateLimitResetRequestInputAdapter: Adapter<OTPRateLimitResetRequestInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OTPRateLimitResetRequestInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OTPRateLimitResetRequestInput,
    ) {
        // Only the name/value pair is written, without braces, so the caller must already have
        // opened the enclosing object.
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
}
