/*
 * Parses and writes the response of GetCommonContentCategoryBySlugQuery. The root adapter reads
 * the getCategoryAndContentBySlug array and hands each element to CategoryContentAdapter. That
 * adapter pulls out __typename, rewinds, and lets ContentFieldsAdapters.ContentItemAdapter read
 * the same element again for its own fields. Writing mirrors this, putting the type name and
 * content fields into one flat object per element.
 */
package app.graphql.adapters

import app.graphql2.GetCommonContentCategoryBySlugQuery
import app.order.ContentFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryContentAdapters {
    object CategoryContentQueryAdapter : Adapter<GetCommonContentCategoryBySlugQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommonContentCategoryBySlugQuery.Data {
            var categoryAndContentItems: List<GetCommonContentCategoryBySlugQuery.CategoryAndContent>? = null

            // The loop continues only while the matched name is index 0, the single entry in
            // RESPONSE_NAMES; if the key appears twice, the later list replaces the earlier one.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers each element so that CategoryContentAdapter can call rewind on
                // it.
                categoryAndContentItems = CategoryContentAdapter.obj(
                    true).list().nullable().fromJson(reader, customScalarAdapters)
            }
            // If the key never appears, the list stays null, which the nullable field accepts.
            return GetCommonContentCategoryBySlugQuery.Data(
                categoryAndContentItems = categoryAndContentItems
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommonContentCategoryBySlugQuery.Data) {
            writer.name("getCategoryAndContentBySlug")
            CategoryContentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.categoryAndContentItems)
        }
        val RESPONSE_NAMES: List<String> = listOf("getCategoryAndContentBySlug")
    }

    object CategoryContentAdapter : Adapter<GetCommonContentCategoryBySlugQuery.CategoryAndContent> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommonContentCategoryBySlugQuery.CategoryAndContent {

            var typename : String? = null

            while(reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // Go back to the start of the object so the fragment adapter reads its own fields.
            reader.rewind()

            val categoryContentItem = ContentFieldsAdapters.ContentItemAdapter.fromJson(reader, customScalarAdapters)

            // typename is asserted non-null, so an element without __typename throws a
            // NullPointerException.
            return GetCommonContentCategoryBySlugQuery.CategoryAndContent(
                typename!!,
                categoryContentItem
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommonContentCategoryBySlugQuery.CategoryAndContent) {

            // __typename and the content fields go into the same object with no nested key,
            // matching the flat shape that fromJson reads.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typenameText)

            ContentFieldsAdapters.ContentItemAdapter.toJson(writer, customScalarAdapters, value.fields)

        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
