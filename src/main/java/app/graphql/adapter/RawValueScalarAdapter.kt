/*
 * Encodes AvailableLanguage as its rawValue string and decodes a JSON string back through
 * fromRawValue.
 */
package app.graphql.adapter

import app.graphql.types.AvailableLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawValueScalarAdapter : Adapter<AvailableLanguage> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableLanguage {
		// A null JSON value is not accepted, because the !! on nextString() fails with a
		// NullPointerException.
		val rawValue =
			reader.nextString()!!
		return AvailableLanguage.fromRawValue(rawValue)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableLanguage) {
		writer.value(value.rawValue)
	}
}
