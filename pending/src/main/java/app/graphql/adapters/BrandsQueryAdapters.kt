/*
 * Converts a brand listing between JSON and nested data objects, one adapter per level. The outer
 * adapter holds an optional wrapper object, the wrapper holds an optional list of optional brand
 * items, and each item holds an id, a name object and an optional image. Each fromJson loops over
 * the field names it knows, gathers values into local variables, and builds its data object once
 * no further known name is found. The name object is read twice from one buffered JSON object,
 * first for its type name and then, after a rewind, for localized fields; its writer puts both
 * into the same object.
 */
package app.graphql.adapters

import app.graphql2.BrandsQueryData.BrandItemData
import app.graphql2.BrandsQueryData.BrandTypenameData
import app.graphql2.BrandsQueryData.NewBrandsData
import app.graphql2.BrandsQueryData.NewBrandsLiteData
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandsQueryAdapters {

    object NewBrandsLiteAdapter : Adapter<NewBrandsLiteData> {
        /**
         * selectName returns the position of a matched name in this list, so the order here must
         * match the numbered when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "newBrandsLite",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewBrandsLiteData {
            var _newBrands: NewBrandsData? = null

            // Any result other than a listed position ends the loop, so a field that never appears
            // simply keeps its null start value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested JSON object with its braces, and nullable() turns a
                    // JSON null into a null newBrands.
                    0 -> _newBrands = NewBrandsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NewBrandsLiteData(
                newBrands = _newBrands,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewBrandsLiteData) {
            writer.name("newBrandsLite")
            // Writes the same key that fromJson reads, so a round trip keeps the value; a null
            // newBrands is written as JSON null.
            NewBrandsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.newBrands)
        }
    }

    object NewBrandsAdapter : Adapter<NewBrandsData> {
        val RESPONSE_NAMES = listOf(
            "newBrands",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewBrandsData {
            var _newBrands: List<BrandItemData?>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The outer nullable lets the whole list be null and the inner one allows null
                    // entries, so [{...}, null] gives a two-element list whose second item is
                    // null.
                    0 -> _newBrands = BrandItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NewBrandsData(
                newBrands = _newBrands,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewBrandsData) {
            writer.name("newBrands")
            BrandItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.newBrands)
        }
    }

    object BrandItemAdapter : Adapter<BrandItemData> {
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "carouselImage",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandItemData {
            var _id: String? = null
            var _name: BrandTypenameData? = null
            var _carouselImage: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // buffered = true holds the name object in memory so that the rewind inside
                    // BrandTypenameAdapter can read it a second time.
                    1 -> _name = BrandTypenameAdapter.obj(
                        buffered = true
                    ).fromJson(reader, customScalarAdapters)
                    2 -> _carouselImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id and name are required: if either key was missing, the !! throws
            // NullPointerException, while a missing carouselImage just stays null.
            return BrandItemData(
                id = _id!!,
                name = _name!!,
                carouselImage = _carouselImage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandItemData) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            // Wrapped as an object with buffering, the same way the reader reads it.
            BrandTypenameAdapter.obj(
                buffered = true
            ).toJson(writer, customScalarAdapters, value.name)

            writer.name("carouselImage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.carouselImage)
        }
    }

    object BrandTypenameAdapter : Adapter<BrandTypenameData> {
        val RESPONSE_NAMES = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandTypenameData {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The first pass takes only __typename; the other keys are left for the
                    // localized fields.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read from the same object again
            reader.rewind()

            // After the rewind this starts again at the beginning of the same object, so it sees
            // the fields the first pass skipped.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // A name object without __typename makes the !! throw.
            return BrandTypenameData(
                __typename = _typename!!,
                localized = localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandTypenameData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The localized fields go into the same open object right after __typename, with no
            // nested object of their own.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
