/*
 * Maps RewardTierPerkApplyType between its enum form and the raw string used on the wire, in both
 * directions.
 */
package app.graphql.adapter

import app.graphql.types.RewardTierPerkApplyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawValueEnumAdapter : Adapter<RewardTierPerkApplyType> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardTierPerkApplyType {
		val rawValue =
			reader.nextString()!!
		return RewardTierPerkApplyType.fromRawValue(rawValue)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardTierPerkApplyType) {
		// Writes rawValue as a JSON string, the same form that fromJson passes to fromRawValue.
		writer.value(value.rawValue)
	}
}
