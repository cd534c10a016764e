/*
 * Writes a CouponDetailInput as JSON request fields and throws if one is read. type and amount are
 * required and always written, while id, percentPaidByCofe and percentPaidByVendor appear only
 * when Present.
 */
package app.graphql.adapter

import app.graphql.types.CouponDetailInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponDetailInputAdapter : Adapter<CouponDetailInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponDetailInput =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponDetailInput) {
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("type")
        // type is delegated to CouponTypeAdapter, which writes the enum's rawValue as a string.
        CouponTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        // Both percentPaidBy fields use NullableIntAdapter. Present(30) writes 30, Present(null)
        // writes null, and Absent omits the key.
        if (value.percentPaidByCofe is Optional.Present) {
            writer.name("percentPaidByCofe")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.percentPaidByCofe)
        }
        if (value.percentPaidByVendor is Optional.Present) {
            writer.name("percentPaidByVendor")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.percentPaidByVendor)
        }
    }
}
