/*
 * Converts FilterRemoteBrand to and from JSON using Moshi. fromJson reads the object's keys in any
 * order and routes each through options to the String, Int or Boolean adapter. It builds the brand
 * only after the object is fully consumed, so all four fields must be present and non-null. toJson
 * writes the fields back under the same keys, in a fixed order.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterRemoteBrandJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterRemoteBrand>() {
  /**
   * The index order matches the when branches: 0 is id_manufacturer, 1 is name, 2 is productCount
   * and 3 is selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_manufacturer", "name",
      "productCount", "selected")

  /**
   * One String adapter is shared by both the id and name fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "selected")

  override fun fromJson(reader: JsonReader): FilterRemoteBrand {
    // The locals are nullable so that a key that never appeared can be told apart from a real
    // value such as 0 or false.
    var id: String? = null
    var name: String? = null
    var productCount: Int? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped, and a key that appears twice simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id_manufacturer",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          productCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCount",
              "productCount", reader)
        }
        3 -> {
          selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that has id_manufacturer, name and productCount but lacks selected
    // throws missingProperty for selected.
    return FilterRemoteBrand(
        id = id ?: throw Util.missingProperty("id", "id_manufacturer", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        productCount = productCount ?: throw Util.missingProperty("productCount", "productCount",
            reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterRemoteBrand?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_manufacturer")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("productCount")
    intAdapter.toJson(writer, value.productCount)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FilterRemoteBrand").append(')') }
}
