/*
 * Writes the save-suggest-brand mutation input as JSON, placing the suggestBrand value under its
 * name through the store input adapter. Reading throws an exception, because the type is only sent
 * in requests. One shared instance is exposed through the companion object.
 */
package app.graphql.adapters

import app.graphql.adapter.StoreInputAdapter
import app.graphql2.SaveSuggestBrandMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class SuggestBrandAdapter private constructor() : Adapter<SaveSuggestBrandMutation> {
	companion object {
		val instance = SuggestBrandAdapter()
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSuggestBrandMutation {
		throw IllegalStateException("Input type used in output position")
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSuggestBrandMutation) {
		writer.name("suggestBrand")
		// obj() wraps the store input in its own JSON object instead of writing bare fields.
		StoreInputAdapter.obj().toJson(writer, customScalarAdapters, value.suggestBrand)
	}
}
