/*
 * Converts CodeResponse to and from JSON with Moshi. fromJson matches each key against options,
 * reads every value through one shared String adapter, and builds the object only after the
 * closing brace is consumed. toJson writes the six fields in a fixed order. Neither direction
 * treats any field as required.
 */
package com.telvinia.store.ui.storecheckout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CodeResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order; reordering one list without the other puts values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code",
      "name", "reductionAmount", "reductionValue", "reductionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): CodeResponse {
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var reductionAmount: String? = null
    var reductionValue: String? = null
    var reductionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and a missing key leaves its field
      // null, e.g. {"code":"A"} yields a CodeResponse with only code set.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> reductionAmount = stringAdapter.fromJson(reader)
        4 -> reductionValue = stringAdapter.fromJson(reader)
        5 -> reductionType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodeResponse(
        id,
        code,
        name,
        reductionAmount,
        reductionValue,
        reductionType
    )
  }

  public override fun toJson(writer: JsonWriter, value: CodeResponse?) {
    if (value == null) {
      // A null top-level value is refused here; wrapping the adapter with nullSafe() lets callers
      // write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("reductionAmount")
    stringAdapter.toJson(writer, value.reductionAmount)
    writer.name("reductionValue")
    stringAdapter.toJson(writer, value.reductionValue)
    writer.name("reductionType")
    stringAdapter.toJson(writer, value.reductionType)
    writer.endObject()
  }

  /**
   * The returned label is exactly 34 characters long, matching the initial capacity given to
   * buildString.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CodeResponse").append(')')
    }
}
