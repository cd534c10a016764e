/*
 * Turns the brands-by-country query input into request JSON. countryIso is written on every call
 * as a string. paging is written only when the caller supplied a value, so an absent paging leaves
 * the key out. Reading throws, because the type is only ever sent. One shared instance is exposed,
 * since the constructor is private.
 */
package app.graphql.adapters

import app.graphql.adapter.PaginationInputAdapter
import app.graphql2.BrandsByCountryIsoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class CountryInputAdapter private constructor(): Adapter<BrandsByCountryIsoQuery> {

	companion object {
		val instance = CountryInputAdapter()
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsByCountryIsoQuery {
		throw IllegalStateException("Input type used in output position")
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsByCountryIsoQuery) {
		writer.name("countryIso")
		StringAdapter.toJson(writer, customScalarAdapters, value.countryIso)
		val pagingInput = value.paging
		// Paging is only written when a value was explicitly given
		if (pagingInput is Optional.Present) {
			writer.name("paging")
			// present() unwraps the Optional, nullable() lets a present null pass, and obj()
			// writes the pagination as a nested object.
			PaginationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, pagingInput)
		}
	}
}
