/*
 * Serializes the variables of GetCupsByLocationForQuickOrderQuery as "subscriptionId" followed by
 * "location". Reading is not supported, and fromJson throws IllegalStateException.
 */
package app.graphql.adapters

import app.graphql.adapter.CoordinatesInputAdapter
import app.graphql2.GetCupsByLocationForQuickOrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubscriptionInputAdapter : Adapter<GetCupsByLocationForQuickOrderQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCupsByLocationForQuickOrderQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCupsByLocationForQuickOrderQuery) {
        writer.name("subscriptionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)
        writer.name("location")
        // obj() wraps CoordinatesInputAdapter in begin and end object calls, so the coordinates
        // appear as a nested JSON object under "location" rather than as loose fields.
        CoordinatesInputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    }
}
