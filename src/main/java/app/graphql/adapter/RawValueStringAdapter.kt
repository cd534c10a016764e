/*
 * Translates BrandLocationFacilityType to and from JSON. It writes rawValue as a string and
 * rebuilds the value from a read string via fromRawValue.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationFacilityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawValueStringAdapter : Adapter<BrandLocationFacilityType> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFacilityType {
		// Requires a non-null JSON string, because the !! throws a NullPointerException on null.
		val rawValue =
			reader.nextString()!!
		return BrandLocationFacilityType.fromRawValue(rawValue)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationFacilityType) {
		writer.value(value.rawValue)
	}
}
