/*
 * Converts LoyaltyOrderCreateError to and from its raw JSON string, using safeValueOf to decode
 * and rawValue to encode.
 */
package app.graphql.adapter

import app.graphql.types.LoyaltyOrderCreateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyOrderCreateErrorAdapter: Adapter<LoyaltyOrderCreateError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyOrderCreateError {
        // safeValueOf decides how unknown strings are handled, but a JSON null fails here first at
        // the !! with NullPointerException.
        return LoyaltyOrderCreateError.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoyaltyOrderCreateError,
    ) {
        writer.value(value.rawValue)
    }
}
