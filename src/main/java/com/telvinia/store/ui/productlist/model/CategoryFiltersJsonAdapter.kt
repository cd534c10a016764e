/*
 * Reads and writes CategoryFilters as a JSON object, using one List<String> adapter for both id
 * lists. Neither key is required, so an empty object gives both fields as null. Unknown keys are
 * skipped.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class CategoryFiltersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryFilters>() {
  /**
   * Index 0 is id_category and 1 is id_manufacturer, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_category", "id_manufacturer")

  /**
   * One nullable List<String> adapter is reused for both properties because they share a type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "categoryIds")

  override fun fromJson(reader: JsonReader): CategoryFilters {
    var categoryIds: List<String>? = null
    var manufacturerIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and stored as null, so no null check follows, unlike the
          // required fields in the other adapters.
          categoryIds = listOfStringAdapter.fromJson(reader)
        }
        1 -> {
          manufacturerIds = listOfStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryFilters(
        categoryIds = categoryIds,
        manufacturerIds = manufacturerIds
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryFilters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in a fixed order, id_category first and then id_manufacturer.
    writer.name("id_category")
    listOfStringAdapter.toJson(writer, value.categoryIds)
    writer.name("id_manufacturer")
    listOfStringAdapter.toJson(writer, value.manufacturerIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CategoryFilters").append(')')
  }
}
