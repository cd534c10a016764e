/*
 * Emits the two PerkInput keys, type and then quantity, on every call with no Optional handling,
 * and reading always throws. quantity passes through DoubleAdapter, so 2.0 is written as a JSON
 * number, and type is encoded by RewardTierPerkTypeEnumAdapter.
 */
package app.graphql.adapter

import app.graphql.types.PerkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes PerkInput. The Kotlin property amount is sent under the key "quantity", and typeValue is
 * written with RewardTierPerkTypeEnumAdapter.
 */
object ItemQuantityInputAdapter : Adapter<PerkInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PerkInput) {
        writer.name("type")
        RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
}
