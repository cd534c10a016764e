/*
 * Maps CouponStatus to and from a JSON string scalar. The string that is read goes through
 * fromRawValue, and writing emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.CouponStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [CouponStatus].
 */
object ScalarValueAdapter : Adapter<CouponStatus> {

    /**
     * The !! rejects a null string before fromRawValue is called.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CouponStatus = CouponStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponStatus
    ) {
        writer.value(value.rawValue)
    }
}
