/*
 * Serializes a StoreHeaderInput into the JSON body of a GraphQL request, writing one name/value
 * pair per field. countryId, image and status are always written. Each optional field is written
 * only when it is Optional.Present, so an absent field is left out of the object rather than sent
 * as null. Reading is not supported.
 */
package app.graphql.adapter

import app.graphql.adapter.CurrencyStatusAdapter as StatusAdapter
import org.joda.time.DateTime
import app.graphql.types.DatetimeScalar
import app.graphql.types.StoreHeaderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object BannerInputAdapter : Adapter<StoreHeaderInput> {

	/**
	 * Input objects only travel from client to server, so decoding one is rejected with an
	 * IllegalStateException.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreHeaderInput {
		throw IllegalStateException("Input type used in output position")
	}

	/**
	 * Emits only names and values, not the braces, so the caller must already have opened a JSON
	 * object, for example through obj().
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreHeaderInput) {
		if (value.id is Optional.Present) {
			writer.name("id")
			StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
		}
		writer.name("countryId")
		StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
		writer.name("image")
		// obj() wraps the nested adapter, so image is written as its own nested JSON object.
		LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.image)
		if (value.availableFrom is Optional.Present) {
			writer.name("availableFrom")
			// The DateTime adapter is looked up in customScalarAdapters on each call, so one must
			// be registered there for the datetime scalar type.
			customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.Companion.datetimeType).present().toJson(writer, customScalarAdapters, value.availableFrom)
		}
		if (value.availableUntil is Optional.Present) {
			writer.name("availableUntil")
			customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.Companion.datetimeType).present().toJson(writer, customScalarAdapters, value.availableUntil)
		}
		if (value.action is Optional.Present) {
			writer.name("action")
			StringAdapter.present().toJson(writer, customScalarAdapters, value.action)
		}
		if (value.name is Optional.Present) {
			writer.name("name")
			StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
		}
		writer.name("status")
		// status goes through StatusAdapter, so its wire form is whatever that adapter emits.
		StatusAdapter.toJson(writer, customScalarAdapters, value.status)
	}
}
