/*
 * Writes an InventoryInput into an object the caller has already opened: id first when it is
 * Optional.Present, then pickupLocationId and quantity on every call. An Absent id leaves the key
 * out, while Present(null) writes "id": null. quantity goes through IntAdapter, so 3 is written as
 * 3. fromJson always throws because this input type is never read from a response.
 */
package app.graphql.adapter

import app.graphql.types.InventoryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PickupItemInputAdapter : Adapter<InventoryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InventoryInput) {
        if(value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("pickupLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.pickupLocationId)
        writer.name("quantity")
        IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
