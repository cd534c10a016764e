/*
 * Converts ChatWithUsOption to and from its raw string form. A read string goes through
 * fromRawValue, and writing emits the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.ChatWithUsOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawValueCodeAdapter : Adapter<ChatWithUsOption> {

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithUsOption {
		val rawValue =
			reader.nextString()!!
		return ChatWithUsOption.fromRawValue(rawValue)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatWithUsOption) {
		writer.value(value.rawValue)
	}
}
