/*
 * Converts CategoryFilter to and from a JSON object. Its one recognized key, filters, is handed to
 * a CategoryFilters adapter obtained from Moshi, and any other key is skipped.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CategoryFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryFilter>() {
  /**
   * Index 0 from selectName means filters, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  private val filtersAdapter: JsonAdapter<CategoryFilters> =
      moshi.adapter<CategoryFilters>(CategoryFilters::class.java, emptySet(), "filters")

  override fun fromJson(reader: JsonReader): CategoryFilter {
    var filters: CategoryFilters? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for filters fails here, as soon as it is read.
          filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
              "filters", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty is thrown. If the key is repeated, the last value
    // wins.
    return CategoryFilter(
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryFilter?) {
    // Null input is rejected here, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CategoryFilter").append(')')
  }
}
