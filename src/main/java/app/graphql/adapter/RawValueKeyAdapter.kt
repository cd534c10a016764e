/*
 * Reads and writes FirstOrdersType as a bare JSON string. fromJson hands the string to
 * fromRawValue, and toJson emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.FirstOrdersType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawValueKeyAdapter : Adapter<FirstOrdersType> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstOrdersType {
		// nextString() can return null for a JSON null, and the !! turns that case into a
		// NullPointerException.
		val rawValue =
			reader.nextString()!!
		return FirstOrdersType.fromRawValue(rawValue)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstOrdersType) {
		writer.value(value.rawValue)
	}
}
