/*
 * Reads and writes the CommonRewardTier type, aliased here as LevelFields, as Apollo JSON. The
 * outer adapter matches each key against its field list by position and hands the nested title
 * object to TitleAdapter. TitleAdapter reads __typename, rewinds, and lets the localized-name
 * fragment adapter read the same object again. Writing emits the keys in the same fixed order as
 * the field list.
 */
package app.order

import app.order.CommonRewardTier as LevelFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ContentAdapters {

	object MenuTemplateContentInfoFragmentAdapter : Adapter<LevelFields> {

		/**
		 * Fields: LevelFields.id, LevelFields.title, LevelFields.color, LevelFields.logoUrl, LevelFields.requiredPoints
		 */
		val fieldNames : List<String> = listOf("id", "title", "color", "logoUrl", "requiredPoints")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LevelFields {
			var id: String? = null
			var title: LevelFields.Title? = null
			var color: String? = null
			var logoUrl: String? = null
			var requiredPoints: Double? = null

			while (true) {
				// selectName gives the index of the key within fieldNames, and any other result
				// ends the loop.
				when (reader.selectName(fieldNames)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers the nested title object, which is what allows TitleAdapter
					// to rewind inside it.
					1 -> title = TitleAdapter.obj(true).fromJson(reader, customScalarAdapters)
					2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
					4 -> requiredPoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// If id, title, logoUrl or requiredPoints never appeared, the !! throws a
			// NullPointerException here, while color may stay null.
			return LevelFields(
				id = id!!,
				title = title!!,
				color = color,
				logoUrl = logoUrl!!,
				requiredPoints = requiredPoints!!
			)
		}

		/**
		 * Emits only names and values, so opening and closing the enclosing object is left to the
		 * caller.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LevelFields) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("title")
			TitleAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
			writer.name("color")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
			writer.name("logoUrl")
			StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
			writer.name("requiredPoints")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
		}
	}

	object TitleAdapter : Adapter<LevelFields.Title> {

		/**
		 * Fields: LevelFields.Title.__typename
		 */
		val fieldNames : List<String> = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LevelFields.Title {
			var __typename: String? = null

			while (true) {
				when (reader.selectName(fieldNames)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// The localized fragment is read from the same object.
			reader.rewind()

			// Because of the rewind, this adapter sees every key of the title object again,
			// including the ones the loop above already passed.
			val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

			return LevelFields.Title(
				__typename = __typename!!,
				localized = localized
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LevelFields.Title) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// There is no name call first, so the fragment's keys land in the same object as
			// __typename.
			TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
		}
	}
}
