/*
 * Parses and writes the NgLocationsInRadiusLite query result as a chain of nested adapters.
 * NearbyLocationsDataAdapter reads the root and passes the required ngLocationsInRadiusLite object
 * to BrandLocationsAdapter. That adapter reads a nullable list of locations through
 * LocationAdapter, plus an optional error. Each location delegates its name and brandName objects
 * to NameAdapter and BrandNameAdapter, and these need a buffered reader so they can read
 * __typename first and then rewind. Every reader collects fields in any order through selectName
 * and checks required ones with !! only after the object has been consumed.
 */
package app.graphql.adapters

import app.graphql.adapter.ServiceTypeAdapter
import app.graphql.types.LocationsInRadiusLiteError
import app.graphql2.NgLocationsInRadiusLiteQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters for the NgLocationsInRadiusLite query.
 */
object NearbyLocationsAdapters {

    object NearbyLocationsDataAdapter : Adapter<NgLocationsInRadiusLiteQuery.Data> {
        val responseNames = listOf("ngLocationsInRadiusLite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgLocationsInRadiusLiteQuery.Data {
            var ngLocationsInRadiusLite: NgLocationsInRadiusLiteQuery.NgLocationsInRadiusLite? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // There is no nullable() wrapper here, so a JSON null for this field fails to
                    // parse rather than producing null.
                    0 -> ngLocationsInRadiusLite = BrandLocationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the field is absent, the !! throws NullPointerException, because Data requires
            // this object.
            return NgLocationsInRadiusLiteQuery.Data(ngLocationsInRadiusLite!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgLocationsInRadiusLiteQuery.Data) {
            writer.name("ngLocationsInRadiusLite")
            BrandLocationsAdapter.obj().toJson(writer, customScalarAdapters, value.ngLocationsInRadiusLite)
        }
    }

    object BrandLocationsAdapter : Adapter<NgLocationsInRadiusLiteQuery.NgLocationsInRadiusLite> {
        val responseNames = listOf("brandLocations", "error")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgLocationsInRadiusLiteQuery.NgLocationsInRadiusLite {
            var brandLocations: List<NgLocationsInRadiusLiteQuery.BrandLocation>? = null
            var error: LocationsInRadiusLiteError? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A JSON null gives null, [] gives an empty list, and a list of two objects
                    // gives two BrandLocation values, each read inside its own braces by
                    // LocationAdapter.
                    0 -> {
                        // Nullable list of non-null location objects
                        val inner = LocationAdapter.obj()
                        val middle = inner.list()
                        val outer = middle.nullable()
                        brandLocations = outer.fromJson(reader, customScalarAdapters)
                    }
                    // nullable() turns a JSON null into a null error; a present value is decoded
                    // by ServiceTypeAdapter.
                    1 -> error = ServiceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are optional, so an empty object yields a value whose brandLocations and
            // error are both null.
            return NgLocationsInRadiusLiteQuery.NgLocationsInRadiusLite(brandLocations, error)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgLocationsInRadiusLiteQuery.NgLocationsInRadiusLite) {
            writer.name("brandLocations")
            // Nullable list of non-null location objects
            val inner = LocationAdapter.obj()
            val middle = inner.list()
            val outer = middle.nullable()
            outer.toJson(writer, customScalarAdapters, value.brandLocations)
            writer.name("error")
            ServiceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.error)
        }
    }

    object LocationAdapter : Adapter<NgLocationsInRadiusLiteQuery.BrandLocation> {
        /**
         * For example, a "distance" key matches index 4 and is read by NullableDoubleAdapter,
         * while a key missing from this list is skipped.
         */
        val responseNames = listOf("id", "brandId", "name", "brandName", "distance", "favicon")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgLocationsInRadiusLiteQuery.BrandLocation {
            var id: String? = null
            var brandId: String? = null
            var name: NgLocationsInRadiusLiteQuery.Name? = null
            var brandName: NgLocationsInRadiusLiteQuery.BrandName? = null
            var distance: Double? = null
            var favicon: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> brandId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole nested object, which lets NameAdapter call
                    // rewind and read the same fields a second time.
                    2 -> name = NameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> brandName = BrandNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The four identity fields are required and throw at the !! when they are missing. A
            // missing distance or favicon simply stays null.
            return NgLocationsInRadiusLiteQuery.BrandLocation(
                id = id!!,
                brandId = brandId!!,
                name = name!!,
                brandName = brandName!!,
                distance = distance,
                favicon = favicon
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgLocationsInRadiusLiteQuery.BrandLocation) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("brandId")
            StringAdapter.toJson(writer, customScalarAdapters, value.brandId)
            writer.name("name")
            // The buffered obj wrapper opens and closes the object around the __typename and
            // localized fields that NameAdapter writes.
            NameAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
            writer.name("brandName")
            BrandNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.brandName)
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("favicon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.favicon)
        }
    }

    object NameAdapter : Adapter<NgLocationsInRadiusLiteQuery.Name> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgLocationsInRadiusLiteQuery.Name {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered object, so LocalizedNameAdapter reads every
            // field from the beginning, including ones the loop above skipped. This works only
            // because callers pass obj(true); an unbuffered reader cannot go back.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required, so an object without it throws here even after the localized
            // fields have been read.
            return NgLocationsInRadiusLiteQuery.Name(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgLocationsInRadiusLiteQuery.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The localized fields are written after __typename into the same object, with no
            // braces of their own opened here.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Follows the same read, rewind and reread pattern as NameAdapter, but builds a BrandName;
     * callers must again pass a buffered reader through obj(true).
     */
    object BrandNameAdapter : Adapter<NgLocationsInRadiusLiteQuery.BrandName> {
        val responseNames = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgLocationsInRadiusLiteQuery.BrandName {
            var typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, LocalizedNameAdapter would start at the end of the object and
            // find none of its fields.
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return NgLocationsInRadiusLiteQuery.BrandName(typename!!, localized)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgLocationsInRadiusLiteQuery.BrandName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
