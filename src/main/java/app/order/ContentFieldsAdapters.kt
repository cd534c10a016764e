/*
 * Converts a content object with id, slug, title and an optional list of entries between JSON and
 * ContentFields values, writing fields back in the order they are read. ContentItemAdapter reads
 * the scalar fields itself and hands title to CoverAdapter and each list element to
 * CategoryAdapter, which hands its title and description to TitleFragmentAdapter and
 * DescriptionFragmentAdapter. The three fragment adapters share one sequence: read __typename,
 * rewind the reader to the start of the object, then pass the whole object to
 * TemplateAdapters.LocalizedNameAdapter. The rewind works because callers wrap them with
 * obj(true), which buffers the object before parsing.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ContentFieldsAdapters {
  object ContentItemAdapter : Adapter<ContentFields> {
    /**
     * The list order fixes the indices selectName returns, e.g. "id" gives 0 and "commonContents"
     * gives 3, so reordering it sends values to the wrong branches.
     */
    val RESPONSE_NAMES = listOf("id", "slug", "title", "commonContents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFields {
      var id: String? = null
      var slug: String? = null
      var title: ContentFields.Title? = null
      var commonContents: List<ContentFields.CommonContent>? = null

      // Unmatched names are skipped by selectName; once the object has no more names it returns a
      // value outside 0..3 and the else branch builds the result.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            slug = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          2 -> {
            // obj(true) buffers the title object so CoverAdapter can rewind and read it a second
            // time.
            title = CoverAdapter.obj(true).fromJson(
              reader,
              customScalarAdapters
            )
          }

          3 -> {
            // Plain obj() is enough here because CategoryAdapter reads each element once without
            // rewinding; list() reads a JSON array and nullable() accepts a JSON null.
            commonContents = CategoryAdapter.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          }


          else -> {
            // The non-null assertions make id, slug and title required: if any of them is absent,
            // the !! throws NullPointerException, while commonContents may stay null.
            return ContentFields(id = id!!, slug = slug!!, title = title!!, commonContents = commonContents)
          }

        }
      }
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must open and
     * close the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      CoverAdapter.obj(true).toJson(writer, customScalarAdapters, value.title)
      writer.name("commonContents")
      CategoryAdapter.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.commonContents)
    }

  }

  object CoverAdapter : Adapter<ContentFields.Title> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ContentFields.Title {
      var __typename: String? = null

      // Only __typename is selected; every other name is skipped, so the loop runs until the end
      // of the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )

          else -> break@loop
        }
      }

      // Rewind the reader to the initial token
      reader.rewind()
      // Merge all fragments
      val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(
        reader,
        customScalarAdapters
      )


      // __typename is required; localized holds whatever LocalizedNameAdapter read from the
      // replayed object, including the __typename field read earlier.
      return ContentFields.Title(
        __typename = __typename!!,
        localized = localizedName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFields.Title
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the localized fields appear flat in the same
      // object next to __typename.
      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }
  }

  object CategoryAdapter : Adapter<ContentFields.CommonContent> {
    val RESPONSE_NAMES = listOf("id", "icon", "title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFields.CommonContent {
      var id: String? = null
      var icon: String? = null
      var title: ContentFields.Title1? = null
      var description: ContentFields.Description? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into null, and a missing icon field also
          // leaves icon null.
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // title and description may be JSON null; obj(true) buffers a non-null object so the
          // fragment adapter's rewind can replay it.
          2 -> title = TitleFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> description = DescriptionFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only id is required; for example {"id":"a","icon":null} yields a CommonContent with id "a"
      // and icon, title and description all null.
      return ContentFields.CommonContent(id = id!!, icon = icon, title = title, description = description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFields.CommonContent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("title")
      TitleFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      DescriptionFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)
    }

  }


  /**
   * Follows the same read-typename, rewind and delegate sequence as CoverAdapter, producing
   * ContentFields.Description, and depends on the caller's obj(true) buffering.
   */
  object DescriptionFragmentAdapter : Adapter<ContentFields.Description> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ContentFields.Description {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )

          else -> break@loop
        }
      }

      // Rewind the reader to the initial token
      reader.rewind()
      // Merge all fragments
      val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(
        reader,
        customScalarAdapters
      )


      return ContentFields.Description(
        __typename = __typename!!,
        localized = localizedName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFields.Description
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }
  }

  /**
   * Follows the same sequence as CoverAdapter but produces ContentFields.Title1; without buffering
   * from obj(true), the rewind call cannot replay the object.
   */
  object TitleFragmentAdapter : Adapter<ContentFields.Title1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ContentFields.Title1 {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )

          else -> break@loop
        }
      }

      // Rewind the reader to the initial token
      reader.rewind()
      // Merge all fragments
      val localizedName = TemplateAdapters.LocalizedNameAdapter.fromJson(
        reader,
        customScalarAdapters
      )


      return ContentFields.Title1(
        __typename = __typename!!,
        localized = localizedName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFields.Title1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
    }
  }
}
