/*
 * Reads a ChargeType from its raw JSON string through fromRawValue and writes it back as that
 * value's rawValue string.
 */
package app.graphql.adapter

import app.graphql.types.ChargeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionEnumAdapter : Adapter<ChargeType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeType {
        // A null from nextString stops here with a NullPointerException from the !! operator.
        val rawValue = reader.nextString()!!
        return ChargeType.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeType) {
        writer.value(value.rawValue)
    }
}
