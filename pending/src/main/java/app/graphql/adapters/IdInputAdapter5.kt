/*
 * Writes an IdInput input object as JSON with a single "id" string field, through one lazily built
 * shared adapter; reading one back is refused.
 */
package app.graphql.adapters

import app.graphql2.IdInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import json.JsonReader
import json.JsonWriter

class IdInputAdapter5 private constructor() : Adapter<IdInput> {

    companion object {
        val instance: IdInputAdapter5 by lazy {
            IdInputAdapter5()
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdInput {
        // Input objects are only ever sent, so parsing one is an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdInput) {
        // The field name must be written before its value.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
