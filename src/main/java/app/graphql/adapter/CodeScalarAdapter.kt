/*
 * Converts CSubscriptionStatus to and from its JSON string form: fromJson reads a string and maps
 * it through CSubscriptionStatus.fromRawValue, and toJson writes rawValue back.
 */
package app.graphql.adapter

import app.graphql.types.CSubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeScalarAdapter : Adapter<CSubscriptionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CSubscriptionStatus {
        // The !! makes a JSON null here fail with NullPointerException before it reaches the
        // mapping.
        val rawValue = reader.nextString()!!
        return CSubscriptionStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CSubscriptionStatus) {
        writer.value(value.rawValue)
    }
}
