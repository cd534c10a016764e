package app.graphql.adapter

import app.graphql.types.PerkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Writes PerkInput. The Kotlin property amount is sent under the key "quantity", and typeValue is
 * written with UuidScalarAdapter.
 */
object ItemQuantityInputAdapter : Adapter<PerkInput> {
    /**
     * Input-only type, so reading it fails immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PerkInput) {
        writer.E("type")
        UuidScalarAdapter.toJson(writer, customScalarAdapters, value.typeValue)
        writer.E("quantity")
        Adapters.c.toJson(writer, customScalarAdapters, value.amount)
    }
}
