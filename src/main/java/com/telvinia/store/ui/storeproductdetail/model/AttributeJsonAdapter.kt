/*
 * Converts Attribute to and from JSON objects keyed by the property names. fromJson matches each
 * key against options by index, fills local variables, skips unknown keys and builds the Attribute
 * after endObject. toJson writes all six keys in a fixed order. Two delegate adapters serve all
 * the fields: one handles strings and the other handles a boxed Int.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attribute>() {
  /**
   * The index order here must match the when branches in fromJson; reordering these names would
   * shift which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idAttribute",
      "position", "attributeName", "attributeCode", "attributeGroup", "groupType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "idAttribute")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null is accepted as
   * null instead of failing as a primitive int would.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  override fun fromJson(reader: JsonReader): Attribute {
    var idAttribute: String? = null
    var position: Int? = null
    var attributeName: String? = null
    var attributeCode: String? = null
    var attributeGroup: String? = null
    var groupType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its variable null. If a key repeats, the later value
      // overwrites the earlier one, so the last value wins.
      when (reader.selectName(options)) {
        0 -> idAttribute = stringAdapter.fromJson(reader)
        1 -> position = integerAdapter.fromJson(reader)
        2 -> attributeName = stringAdapter.fromJson(reader)
        3 -> attributeCode = stringAdapter.fromJson(reader)
        4 -> attributeGroup = stringAdapter.fromJson(reader)
        5 -> groupType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attribute(
        idAttribute = idAttribute,
        position = position,
        attributeName = attributeName,
        attributeCode = attributeCode,
        attributeGroup = attributeGroup,
        groupType = groupType
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idAttribute")
    stringAdapter.toJson(writer, value_.idAttribute)
    writer.name("position")
    integerAdapter.toJson(writer, value_.position)
    writer.name("attributeName")
    stringAdapter.toJson(writer, value_.attributeName)
    writer.name("attributeCode")
    stringAdapter.toJson(writer, value_.attributeCode)
    writer.name("attributeGroup")
    stringAdapter.toJson(writer, value_.attributeGroup)
    writer.name("groupType")
    stringAdapter.toJson(writer, value_.groupType)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Attribute").append(')')
      }
}
