/*
 * Converts the JSON answer of FetchCateringBrandsQuery into its Kotlin data classes and back
 * again. Parsing flows top-down: FetchCateringBrandsAdapter reads the brand list and hands each
 * element to CateringBrandAdapter, which hands its "name" object to LocalizedNameAdapter. Each
 * fromJson collects fields into local nullable variables in whatever key order the JSON uses, then
 * builds its result once selectName reports no further listed name. Required fields are asserted
 * with !!, so a missing or null one ends parsing with a NullPointerException. Each toJson writes
 * the same field names in a fixed order.
 */
package app.graphql.adapters

import app.graphql2.FetchCateringBrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter'lar - FetchCateringBrandsQuery için
 */
object CateringAdapters {

    object FetchCateringBrandsAdapter : Adapter<FetchCateringBrandsQuery.Data> {
        val FIELD_NAMES = listOf("fetchCateringBrands")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchCateringBrandsQuery.Data {
            var fetchCateringBrands: List<FetchCateringBrandsQuery.CateringBrand>? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj() wraps each element in begin and end object calls and list() walks the
                    // JSON array, so an array of two brand objects yields a two-element list and
                    // an empty array yields an empty list; a missing key leaves the variable null,
                    // and the !! below then throws.
                    0 -> fetchCateringBrands = CateringBrandAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> return FetchCateringBrandsQuery.Data(fetchCateringBrands!!)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchCateringBrandsQuery.Data) {
            writer.name("fetchCateringBrands")
            // Each brand in the list is written as a nested JSON object under the single
            // "fetchCateringBrands" key.
            CateringBrandAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.fetchCateringBrands)
        }
    }

    object CateringBrandAdapter : Adapter<FetchCateringBrandsQuery.CateringBrand> {
        val FIELD_NAMES = listOf("id", "name", "favicon")

        /**
         * Example: {"id":"5","name":{"en":"Tea"},"favicon":null} becomes CateringBrand("5",
         * BrandName("Tea", null, null), null); id and name are required, while favicon may be
         * absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchCateringBrandsQuery.CateringBrand {
            var id: String? = null
            var name: FetchCateringBrandsQuery.BrandName? = null
            var favicon: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FetchCateringBrandsQuery.CateringBrand(id!!, name!!, favicon)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchCateringBrandsQuery.CateringBrand) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
        }
    }

    object LocalizedNameAdapter : Adapter<FetchCateringBrandsQuery.BrandName> {
        val FIELD_NAMES = listOf("en", "ar", "tr")

        /**
         * Only "en" is required; "ar" and "tr" stay null when they are absent or JSON null, so
         * {"en":"Tea","tr":"Çay"} gives BrandName("Tea", null, "Çay").
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchCateringBrandsQuery.BrandName {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FetchCateringBrandsQuery.BrandName(en!!, ar, tr)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchCateringBrandsQuery.BrandName) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }
}
