/*
 * Converts FilterProductPriceRange to and from a JSON object using Moshi. fromJson walks the
 * object's keys in whatever order they arrive and matches each against the options table. It
 * decodes both values through one shared String adapter and builds the data class only after the
 * whole object has been read. toJson writes the two fields back under the same keys, in a fixed
 * order.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterProductPriceRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterProductPriceRange>() {
  /**
   * The position of each name here is the index that selectName returns: 0 is min_price and 1 is
   * max_price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min_price", "max_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "minPrice")

  override fun fromJson(reader: JsonReader): FilterProductPriceRange {
    var minPrice: String? = null
    var maxPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options gives -1, and its name and value are skipped, so extra payload
      // fields are ignored.
      when (reader.selectName(options)) {
        0 -> {
          minPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
              "min_price", reader)
        }
        1 -> {
          maxPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPrice",
              "max_price", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws missingProperty here, while an explicit JSON
    // null was already rejected by unexpectedNull inside the loop.
    return FilterProductPriceRange(
        minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price", reader),
        maxPrice = maxPrice ?: throw Util.missingProperty("maxPrice", "max_price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterProductPriceRange?) {
    // Null cannot be written directly; the adapter has to be wrapped with nullSafe first.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_price")
    stringAdapter.toJson(writer, value.minPrice)
    writer.name("max_price")
    stringAdapter.toJson(writer, value.maxPrice)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FilterProductPriceRange").append(')') }
}
