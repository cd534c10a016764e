/*
 * Converts neighborhood values between Apollo JSON and NeighborhoodFields. BrandAdapter reads and
 * writes the id and name pair and hands the name to LocalizedStringAdapter through obj(), which
 * opens and closes that nested JSON object. Neither adapter opens or closes its own object, so
 * callers must place the reader or writer inside one.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object NeighborhoodFieldsAdapters {
  object BrandAdapter : Adapter<NeighborhoodFields> {
    /**
     * Positions in this list are the indexes that selectName returns, so reordering it breaks the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NeighborhoodFields {
      var identifier: String? = null
      var nameValue: NeighborhoodFields.Name? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameValue = LocalizedStringAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if id or name was absent from the input.
      return NeighborhoodFields(identifier!!, nameValue!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NeighborhoodFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      LocalizedStringAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object LocalizedStringAdapter : Adapter<NeighborhoodFields.Name> {
    val RESPONSE_NAMES: List<String> = listOf("en", "ar", "tr")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NeighborhoodFields.Name {
      var english: String? = null
      var arabic: String? = null
      var turkish: String? = null
      // Reads keys until selectName yields an index outside 0..2. For example, input holding only
      // en set to Downtown gives Name(Downtown, null, null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> english = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> arabic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> turkish = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only en is required: a missing en throws here, while an absent ar or tr stays null.
      return NeighborhoodFields.Name(english!!, arabic, turkish)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NeighborhoodFields.Name,
    ) {
      // All three keys are always written, so a null ar or tr is emitted as an explicit JSON null
      // rather than omitted.
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
      writer.name("ar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("tr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
    }
  }
}
