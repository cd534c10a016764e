/*
 * Reads and writes the gift card templates response with one nested adapter per level: the data
 * object holds giftCardTemplates, that holds an items list, and each item carries __typename plus
 * template fields read by a fragment adapter. Each level loops over the field names it knows,
 * keeps what it finds in local variables and builds the model at the end, failing if a required
 * field was missing. Items go through obj(true), whose buffering is what lets the item adapter
 * rewind and read the same object twice. Every adapter is a private-constructor singleton reached
 * through its instance.
 */
package app.graphql.adapters

import app.graphql2.GiftCardTemplatesQuery
import app.order.CurrencyAdapters
import app.order.TemplateFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class GiftCardTemplatesAdapters private constructor() {
	companion object {
		val instance = GiftCardTemplatesAdapters()
	}

	class GiftCardTemplatesDataAdapter private constructor() : Adapter<GiftCardTemplatesQuery.GiftCardTemplatesData> {
		companion object {
			val instance = GiftCardTemplatesDataAdapter()
		}

		val responseNames: List<String> = listOf(
			"giftCardTemplates"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardTemplatesQuery.GiftCardTemplatesData {
			var giftCardTemplates: GiftCardTemplatesQuery.GiftCardTemplateList? = null
			// selectName skips fields that are not in responseNames and gives -1 once the object
			// has no fields left, which ends the loop.
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					0 -> giftCardTemplates = GiftCardTemplateListAdapter.instance.obj().fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
			// The !! below throws a NullPointerException when giftCardTemplates never appeared in
			// the response.
			return GiftCardTemplatesQuery.GiftCardTemplatesData(
				giftCardTemplates = giftCardTemplates!!
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardTemplatesQuery.GiftCardTemplatesData) {
			writer.name("giftCardTemplates")
			GiftCardTemplateListAdapter.instance.obj().toJson(writer, customScalarAdapters, value.giftCardTemplates)
		}
	}

	class GiftCardTemplateListAdapter private constructor() : Adapter<GiftCardTemplatesQuery.GiftCardTemplateList> {
		companion object {
			val instance = GiftCardTemplateListAdapter()
		}

		val responseNames: List<String> = listOf(
			"items"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardTemplatesQuery.GiftCardTemplateList {
			var items: List<GiftCardTemplatesQuery.GiftCardTemplateItem>? = null
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					0 -> {
						// obj(true) buffers each item so GiftCardTemplateAdapter can rewind it; if
						// items appears more than once, only the last list is kept.
						items = GiftCardTemplateAdapter.instance.obj(true).list().fromJson(reader, customScalarAdapters)
					}
					else -> break@loop
				}
			}
			return GiftCardTemplatesQuery.GiftCardTemplateList(
				items = items!!
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardTemplatesQuery.GiftCardTemplateList) {
			writer.name("items")
			GiftCardTemplateAdapter.instance.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.items)
		}
	}

	class GiftCardTemplateAdapter private constructor() : Adapter<GiftCardTemplatesQuery.GiftCardTemplateItem> {
		companion object {
			val instance = GiftCardTemplateAdapter()
		}

		val responseNames: List<String> = listOf(
			"__typename"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardTemplatesQuery.GiftCardTemplateItem {
			var _typename: String? = null
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					0 -> {
						_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					}
					else -> break@loop
				}
			}
			// Read the same object again for the fragment fields
			reader.rewind()
			// After the rewind the fragment adapter starts over at the item's first field and
			// builds the TemplateFields from that same object.
			val templateFields: TemplateFields = CurrencyAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)
			return GiftCardTemplatesQuery.GiftCardTemplateItem(
				__typename = _typename!!,
				templateFields = templateFields
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCardTemplatesQuery.GiftCardTemplateItem) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// The fragment fields are written into the same object right after __typename, with no
			// field name of their own.
			CurrencyAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.templateFields)
		}
	}
}
