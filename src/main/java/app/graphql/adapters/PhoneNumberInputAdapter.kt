/*
 * Writes the phoneNumber variable of OtpInformationByPhoneQuery. Reading the type back is not
 * supported and throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql2.OtpInformationByPhoneQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import java.io.IOException

object PhoneNumberInputAdapter: Adapter<OtpInformationByPhoneQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpInformationByPhoneQuery {
        throw IllegalStateException("Input type used in output position")
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpInformationByPhoneQuery) {
        // When phoneNumber is Absent nothing is written, so the key is left out of the variables
        // instead of being sent as null.
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            // present() unwraps the Optional, and NullableStringAdapter writes a present null as
            // JSON null and any other value as a string.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }
}
