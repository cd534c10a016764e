/*
 * Parses and writes the response of LastNotRatedOrderQuery. DataAdapter reads the top-level
 * "overAllRating" object through OverallRatingAdapter, which in turn delegates "branchName" and
 * "brandName" to BranchAdapter and BrandAdapter. Each nested object is read in two passes: its own
 * listed fields first, then, after reader.rewind(), the fields of a fragment adapter from
 * app.order. That second pass needs the object to be buffered, which is why every nested call uses
 * obj(true). In toJson the fragment fields are written into the same JSON object, with no key of
 * their own.
 */
package app.graphql.adapters

import app.graphql2.LastNotRatedOrderQuery
import app.order.OverallRatingAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReviewAdapters {
    object DataAdapter : Adapter<LastNotRatedOrderQuery.Data> {
        /**
         * The index in this list is what selectName returns, so the when branches must follow this
         * order.
         */
        val responseNames: List<String> = listOf("overAllRating")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): LastNotRatedOrderQuery.Data {
            var _overAllRating: LastNotRatedOrderQuery.OverAllRating2? = null

            // The loop runs until selectName returns an index other than 0; if the key never
            // matched, overAllRating stays null.
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the nested object so OverallRatingAdapter can rewind over
                    // it for its fragment.
                    0 -> _overAllRating = OverallRatingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LastNotRatedOrderQuery.Data(
                overAllRating = _overAllRating
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastNotRatedOrderQuery.Data) {
            writer.name("overAllRating")
            OverallRatingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.overAllRating)
        }
    }

    object OverallRatingAdapter : Adapter<LastNotRatedOrderQuery.OverAllRating2> {
        /**
         * Order matters: index 0 is __typename, 1 orderSetId, 2 branchName, 3 brandName, matching
         * the when branches below.
         */
        val responseNames: List<String> = listOf("__typename", "orderSetId", "branchName", "brandName")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): LastNotRatedOrderQuery.OverAllRating2 {
            var _typename: String? = null
            var _orderId: String? = null
            var _branch: LastNotRatedOrderQuery.BranchName? = null
            var _brand: LastNotRatedOrderQuery.BrandName? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _branch = BranchAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _brand = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the rating fragment fields
            reader.rewind()

            // After the rewind the fragment adapter starts again from the object's first key, so
            // it can pick its own fields from the same object; this relies on the buffering from
            // obj(true) in the caller.
            val _fragment = OverallRatingAdapters.OverallRatingAdapter.fromJson(reader, customScalarAdapters)

            // __typename is required: the !! throws NullPointerException when the response lacked
            // it, while the other three fields may be null.
            return LastNotRatedOrderQuery.OverAllRating2(
                __typename = _typename!!,
                orderSetId = _orderId,
                branchName = _branch,
                brandName = _brand,
                overallRating = _fragment,
            )
        }

        /**
         * Writes the listed fields first and then lets the fragment adapter append its fields to
         * this same object, mirroring the two-pass read.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastNotRatedOrderQuery.OverAllRating2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("orderSetId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
            writer.name("branchName")
            BranchAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.branchName)

            writer.name("brandName")
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)

            OverallRatingAdapters.OverallRatingAdapter.toJson(writer, customScalarAdapters, value.overallRating)
        }
    }

    /**
     * Reads a branch name object: __typename from the first pass, localized text from
     * TemplateAdapters.LocalizedNameAdapter after a rewind.
     */
    object BranchAdapter : Adapter<LastNotRatedOrderQuery.BranchName> {
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): LastNotRatedOrderQuery.BranchName {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the localized name fragment fields
            reader.rewind()
            // Needs the reader to be buffered, as provided by obj(true) in OverallRatingAdapter;
            // the result becomes the localized field.
            val _fragment = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException if __typename was absent.
            return LastNotRatedOrderQuery.BranchName(__typename = _typename!!,
                localized = _fragment
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastNotRatedOrderQuery.BranchName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Localized fields are written as siblings of __typename, not under a separate key.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Same two-pass shape as BranchAdapter, producing a BrandName instead.
     */
    object BrandAdapter : Adapter<LastNotRatedOrderQuery.BrandName> {
        val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): LastNotRatedOrderQuery.BrandName {
            var _typename: String? = null

            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the localized name fragment fields
            reader.rewind()
            val _fragment = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // As in BranchAdapter, __typename must be present or !! throws.
            return LastNotRatedOrderQuery.BrandName(__typename = _typename!!,
                localized = _fragment
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastNotRatedOrderQuery.BrandName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
