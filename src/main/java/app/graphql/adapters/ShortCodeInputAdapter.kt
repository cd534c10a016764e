/*
 * Writes the required shortCode string of GetDeliveryStatusByShortCodeQuery into an object the
 * caller has opened; reading the type is refused.
 */
package app.graphql.adapters

import app.graphql2.GetDeliveryStatusByShortCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShortCodeInputAdapter : Adapter<GetDeliveryStatusByShortCodeQuery> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDeliveryStatusByShortCodeQuery
    ) {
        // Always emitted, because StringAdapter takes a non-null String, so there is no absent or
        // null case.
        writer.name("shortCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
    }

    /**
     * Throws on any read attempt.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetDeliveryStatusByShortCodeQuery =
        throw IllegalStateException("Input type used in output position")
}
