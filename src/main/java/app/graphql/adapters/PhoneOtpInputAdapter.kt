/*
 * Writes the phoneNumber and otp strings of CustomerValidateOtpMutation as JSON fields and refuses
 * to read them back.
 */
package app.graphql.adapters

import app.graphql2.CustomerValidateOtpMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhoneOtpInputAdapter : Adapter<CustomerValidateOtpMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerValidateOtpMutation {
        // Reading is not supported: every call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerValidateOtpMutation) {
        // There is no beginObject here, so the caller must already have an object open on writer.
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("otp")
        StringAdapter.toJson(writer, customScalarAdapters, value.otp)
    }
}
