/*
 * Serializes the variables of GetHomePageSectionsQuery. toJson writes a single "countryId" entry
 * into a JSON object the caller has already opened. fromJson always throws, so these variables can
 * be written but never parsed back.
 */
package app.graphql.adapters

import app.graphql2.GetHomePageSectionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class CountryIdInputAdapter private constructor(): Adapter<GetHomePageSectionsQuery> {

    companion object {
        val instance = CountryIdInputAdapter()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomePageSectionsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomePageSectionsQuery) {
        writer.name("countryId")
        // StringAdapter takes a non-null String, so countryId is always written as a JSON string,
        // never as null.
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
