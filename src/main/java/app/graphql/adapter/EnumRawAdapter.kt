/*
 * Converts ShippingPolicyStatus to and from its raw JSON string, turning strings into values with
 * fromRawValue and writing back each value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.ShippingPolicyStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnumRawAdapter : Adapter<ShippingPolicyStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingPolicyStatus {
        // If nextString yields null, the !! throws a NullPointerException rather than passing null
        // on to fromRawValue.
        val rawValue = reader.nextString()!!
        return ShippingPolicyStatus.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingPolicyStatus) {
        writer.value(value.rawValue)
    }
}
