package app.graphql.adapter

import app.graphql.types.InventoryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes InventoryInput. The id is sent only when it is Present, so leaving it Absent omits the
 * key, while pickupLocationId and quantity are always sent.
 */
object PickupItemInputAdapter : Adapter<InventoryInput> {
    /**
     * Input-only type, so reading it fails immediately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InventoryInput) {
        if(value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.E("pickupLocationId")
        Adapters.a.toJson(writer, customScalarAdapters, value.pickupLocationIdValue)
        writer.E("quantity")
        Adapters.b.toJson(writer, customScalarAdapters, value.quantityValue)
    }
}
