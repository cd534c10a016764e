/*
 * Maps GiftCardCollectionStatus to and from a JSON string: fromJson reads a string and passes it
 * to GiftCardCollectionStatus.safeValueOf, and toJson writes the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.GiftCardCollectionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawStringScalarAdapter : Adapter<GiftCardCollectionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardCollectionStatus {
        // A JSON null fails here at the !! before safeValueOf is reached.
        val rawValue = reader.nextString()!!
        return GiftCardCollectionStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardCollectionStatus) {
        writer.value(value.rawValue)
    }
}
