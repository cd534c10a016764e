/*
 * Maps the CSubscriptionOrderCreateError enum to and from JSON: fromJson reads a string and
 * resolves it with fromRawValue, and toJson writes the value's rawValue string.
 */
package app.graphql.adapter

import app.graphql.types.CSubscriptionOrderCreateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CSubscriptionOrderCreateErrorAdapter : Adapter<CSubscriptionOrderCreateError> {
    /**
     * A null from nextString fails at the !! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CSubscriptionOrderCreateError =
        CSubscriptionOrderCreateError.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CSubscriptionOrderCreateError) {
        writer.value(value.rawValue)
    }
}
