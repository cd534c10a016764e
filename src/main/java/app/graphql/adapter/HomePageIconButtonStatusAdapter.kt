/*
 * Converts HomePageIconButtonStatus to and from a JSON string. Reading goes through safeValueOf
 * rather than fromRawValue, and writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.HomePageIconButtonStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HomePageIconButtonStatusAdapter : Adapter<HomePageIconButtonStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageIconButtonStatus {
        val rawValue = reader.nextString()!!
        // safeValueOf decides what an unrecognized string yields. The only failure here is the !!
        // on a JSON null, which throws NullPointerException.
        return HomePageIconButtonStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomePageIconButtonStatus) {
        writer.value(value.rawValue)
    }
}
