package app.graphql.adapters

import app.graphql2.SaveArrivalMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the orderSetId variable of SaveArrivalMutation as a JSON field; this adapter only
 * serializes and is never meant to parse a response.
 */
object OrderSetIdInputAdapter : Adapter<SaveArrivalMutation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArrivalMutation {
        // Variables are only ever written, so reaching this read path means the adapter was wired
        // to a response field by mistake.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveArrivalMutation) {
        writer.name("orderSetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
    }
}
