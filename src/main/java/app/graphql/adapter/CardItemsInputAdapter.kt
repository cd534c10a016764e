/*
 * Writes the card list input's three required fields, sectionId, countryId and cardItemIds, into
 * an object the caller has already opened. None of them is optional, so every call emits all three
 * keys, and reading the type back throws.
 */
package app.graphql.adapter

import app.graphql.types.HorizontalCardListInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object CardItemsInputAdapter : Adapter<HorizontalCardListInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HorizontalCardListInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HorizontalCardListInput) {
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("countryId")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
      // list() writes a JSON array holding one string per ID in list order, and an empty list
      // becomes [].
      writer.name("cardItemIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.cardItemIds)
    }
}
