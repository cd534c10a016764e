/*
 * Serializes an IconButtonItemSettingInput into GraphQL request JSON. countryId, sortOrder and
 * isSticky are always written, as a string, a number and a boolean. id is added last and only when
 * it is present.
 */
package app.graphql.adapter

import app.graphql.types.IconButtonItemSettingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SortedItemInputAdapter : Adapter<IconButtonItemSettingInput> {

	/**
	 * Input objects are never parsed from responses, so this throws.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconButtonItemSettingInput {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconButtonItemSettingInput) {
		writer.name("countryId")
		StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
		writer.name("sortOrder")
		IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
		writer.name("isSticky")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isSticky)
		// id goes through NullableStringAdapter, so Optional.Present(null) writes an explicit JSON
		// null, while Absent omits the key.
		if (value.id is Optional.Present) {
			writer.name("id")
			NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
		}
	}
}
