/*
 * Converts a banner's two corner slots between JSON and CommonBranchInfoFields objects through the
 * Apollo Kotlin Adapter interface. BannerAdapter handles the outer object and passes each slot to
 * TopRightAdapter or BottomRightAdapter, which pass their "text" field on to a fragment adapter.
 * Each fragment adapter reads "__typename", rewinds the reader, and lets
 * TemplateAdapters.LocalizedNameAdapter read the same object again. That needs a rewindable
 * reader, which the obj(true) buffering around it supplies. Writing follows the same path, field
 * by field in a fixed order.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BannerAdapters {
  /**
   * Each slot may be JSON null or absent from the input, and either way the matching property of
   * the result is null.
   */
  object BannerAdapter : Adapter<CommonBranchInfoFields> {
    /**
     * selectName returns an index into this list, so the when branches 0 and 1 below must keep
     * this exact order.
     */
    val FIELD_NAMES: List<String> = listOf(
      "topRight",
      "bottomRight"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonBranchInfoFields {
      var topRightValue: CommonBranchInfoFields.TopRight? = null
      var bottomRightValue: CommonBranchInfoFields.BottomRight? = null

      // Fields are taken in whatever order the JSON has them. The loop ends at the first
      // selectName result that is not a listed index, and any field never seen keeps its null
      // start value.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj() makes the wrapper open and close the nested JSON object around TopRightAdapter,
          // and nullable() turns a JSON null into a Kotlin null before TopRightAdapter is reached.
          0 -> topRightValue =
              TopRightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> bottomRightValue =
              BottomRightAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return CommonBranchInfoFields(
        topRight = topRightValue,
        bottomRight = bottomRightValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommonBranchInfoFields
    ) {
      // No beginObject here: the obj() wrapper that calls this adapter opens and closes the
      // object, and these fields always come out in this order whatever the input order was.
      writer.name("topRight")
      TopRightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.topRight)
      writer.name("bottomRight")
      BottomRightAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bottomRight)
    }
  }

  object TopRightAdapter : Adapter<CommonBranchInfoFields.TopRight> {
    val FIELD_NAMES: List<String> = listOf(
      "text",
      "iconUrl",
      "backgroundColor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonBranchInfoFields.TopRight {
      var textValue: CommonBranchInfoFields.TopRightText? = null
      var iconUrlValue: String? = null
      var backgroundColorValue: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // obj(true) buffers the whole text object so that TopRightFragmentAdapter can call
          // rewind on the reader it gets.
          0 -> textValue =
              TopRightFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

          1 -> iconUrlValue = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          2 -> backgroundColorValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return CommonBranchInfoFields.TopRight(
        text = textValue,
        iconUrl = iconUrlValue,
        backgroundColor = backgroundColorValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommonBranchInfoFields.TopRight
    ) {
      writer.name("text")
      TopRightFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }

  /**
   * Reads one object in two passes: first only "__typename", then, after a rewind, the whole
   * object again through LocalizedNameAdapter.
   */
  object TopRightFragmentAdapter : Adapter<CommonBranchInfoFields.TopRightText> {
    val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonBranchInfoFields.TopRightText {
      var typenameValue: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // StringAdapter does not accept null, so a JSON null "__typename" fails here rather than
          // being stored.
          0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()

      // After the rewind, LocalizedNameAdapter starts again at the first field of the object, so
      // "__typename" is in front of it as well.
      val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

      return CommonBranchInfoFields.TopRightText(
        typenameValue = typenameValue!!,
        localizedValue = localizedValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommonBranchInfoFields.TopRightText
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      // No name call comes first, so LocalizedNameAdapter writes its fields into the same object
      // right after "__typename", mirroring the single object fromJson reads.
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localizedValue)
    }
  }

  /**
   * Has the same shape as TopRightAdapter and the same field order. It differs only in its result
   * types and in using BottomRightFragmentAdapter for "text".
   */
  object BottomRightAdapter : Adapter<CommonBranchInfoFields.BottomRight> {
    val FIELD_NAMES: List<String> = listOf(
      "text",
      "iconUrl",
      "backgroundColor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonBranchInfoFields.BottomRight {
      var textValue: CommonBranchInfoFields.BottomRightText? = null
      var iconUrlValue: String? = null
      var backgroundColorValue: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> textValue =
              BottomRightFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

          1 -> iconUrlValue = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)

          2 -> backgroundColorValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return CommonBranchInfoFields.BottomRight(
        text = textValue,
        iconUrl = iconUrlValue,
        backgroundColor = backgroundColorValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommonBranchInfoFields.BottomRight
    ) {
      writer.name("text")
      BottomRightFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }

  /**
   * Works the same way as TopRightFragmentAdapter: "__typename" first, then a rewind, then
   * LocalizedNameAdapter over the same object.
   */
  object BottomRightFragmentAdapter : Adapter<CommonBranchInfoFields.BottomRightText> {
    val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonBranchInfoFields.BottomRightText {
      var typenameValue: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()

      val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

      return CommonBranchInfoFields.BottomRightText(
        typenameValue = typenameValue!!,
        localizedValue = localizedValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommonBranchInfoFields.BottomRightText
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typenameValue)
      // Adds its fields to the object already holding "__typename", with no separate field name of
      // its own.
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localizedValue)
    }
  }

}
