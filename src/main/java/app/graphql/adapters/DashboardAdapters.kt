/*
 * Converts the golden-coffee query response between JSON and GoldenCofeQuery objects: DataAdapter
 * reads the goldenCofe root, which hands its date range, brand list and localized image URLs to
 * their own adapters. Each fromJson collects fields with selectName until it returns an index
 * outside its list, then builds the result. It throws NullPointerException for any required field
 * that never arrived. Each toJson writes every key in RESPONSE_NAMES order and writes null values
 * as JSON null rather than dropping the key.
 */
package app.graphql.adapters

import app.graphql2.GoldenCofeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DashboardAdapters {

    object DataAdapter : Adapter<GoldenCofeQuery.Data> {
        val RESPONSE_NAMES = listOf("goldenCofe")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoldenCofeQuery.Data {
            var goldenCofe: GoldenCofeQuery.GoldenCofe? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent goldenCofe yields Data(null) without calling
                    // GoldenCofeAdapter.
                    0 -> goldenCofe = GoldenCofeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GoldenCofeQuery.Data(goldenCofe)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoldenCofeQuery.Data) {
            writer.name("goldenCofe")
            GoldenCofeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.goldenCofe)
        }
    }

    object GoldenCofeAdapter : Adapter<GoldenCofeQuery.GoldenCofe> {
        val RESPONSE_NAMES = listOf("dateRange", "brands", "imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoldenCofeQuery.GoldenCofe {
            var dateRange: GoldenCofeQuery.DateRange? = null
            var brands: kotlin.collections.List<GoldenCofeQuery.Brand>? = null
            var imageUrl: GoldenCofeQuery.ImageUrl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> dateRange = DateRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The list as a whole may be null, but its elements have no nullable wrapper,
                    // so each entry must be an object.
                    1 -> brands = BrandAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // There is no nullable wrapper, so imageUrl must be a JSON object when the key
                    // is present.
                    2 -> imageUrl = ImageUrlAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only imageUrl is required: {"dateRange":null,"brands":null,"imageUrl":{"en":"a"}}
            // gives GoldenCofe(null, null, ImageUrl("a", null, null)), while omitting imageUrl
            // throws.
            return GoldenCofeQuery.GoldenCofe(dateRange, brands, imageUrl!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoldenCofeQuery.GoldenCofe) {
            writer.name("dateRange")
            DateRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dateRange)
            writer.name("brands")
            BrandAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.brands)
            writer.name("imageUrl")
            ImageUrlAdapter.obj().toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }

    object DateRangeAdapter : Adapter<GoldenCofeQuery.DateRange> {
        val RESPONSE_NAMES = listOf("startDate", "endDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoldenCofeQuery.DateRange {
            var startDate: String? = null
            var endDate: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter maps JSON null to null, so both dates are optional
                    // strings.
                    0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object with neither key yields DateRange(null, null).
            return GoldenCofeQuery.DateRange(startDate, endDate)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoldenCofeQuery.DateRange) {
            writer.name("startDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    object BrandAdapter : Adapter<GoldenCofeQuery.Brand> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoldenCofeQuery.Brand {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A brand without id throws NullPointerException, which fails the whole list read.
            return GoldenCofeQuery.Brand(id!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoldenCofeQuery.Brand) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object ImageUrlAdapter : Adapter<GoldenCofeQuery.ImageUrl> {
        /**
         * Only en is required; ar and tr may be null or absent.
         */
        val RESPONSE_NAMES = listOf("en", "ar", "tr")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoldenCofeQuery.ImageUrl {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // {"ar":"b"} throws here because en was never set.
            return GoldenCofeQuery.ImageUrl(en!!, ar, tr)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoldenCofeQuery.ImageUrl) {
            writer.name("en")
            StringAdapter.toJson(writer, customScalarAdapters, value.en)
            writer.name("ar")
            // ar and tr are always written, as JSON null when unset.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
            writer.name("tr")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
        }
    }
}
