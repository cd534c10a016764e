/*
 * Converts the fulfillment query's JSON response to and from GetFulfillmentQuery.Data. The query
 * data holds an optional branch object, which holds a list of available fulfillments, an id, and
 * two localized-name objects for the brand and the branch name. Every fromJson collects keys
 * through reader.selectName into local variables in any order and builds the model after the loop,
 * using !! for required fields, so a missing required key throws instead of giving a partial
 * model. Every toJson writes the keys back in a fixed order. The last two adapters read
 * __typename, rewind, and pass the same object to the shared localized-name fragment adapter,
 * which is why their caller wraps them with obj(true).
 */
package app.graphql.adapters

import app.graphql.adapter.BrandLocationStoreStatusAdapter
import app.graphql.adapter.NewFulfillmentTypeAdapter
import app.graphql.types.BrandLocationStoreStatus
import app.graphql.types.NewFulfillmentType
import graphql.GetFulfillmentQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FulfillmentAdapters {

    object FulfillmentQueryAdapter :
        Adapter<GetFulfillmentQuery.Data> {
        /**
         * The single name has index 0, which is the only branch the loop below handles.
         */
        val RESPONSE_NAMES: List<String> = listOf("getAllFulfillmentListForBranch")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetFulfillmentQuery.Data {
            var getAllFulfillmentListForBranch: GetFulfillmentQuery.FulfillmentListForBranch? = null

            // The label makes the break leave the while loop itself once selectName reports no
            // listed name.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> getAllFulfillmentListForBranch =
                        BranchFulfillmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetFulfillmentQuery.Data(
                getAllFulfillmentListForBranch = getAllFulfillmentListForBranch
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFulfillmentQuery.Data,
        ) {
            writer.name("getAllFulfillmentListForBranch")
            BranchFulfillmentAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters, value.getAllFulfillmentListForBranch
            )
        }
    }

    object BranchFulfillmentAdapter :
        Adapter<GetFulfillmentQuery.FulfillmentListForBranch> {
        /**
         * fromJson maps these by position: 0 is availableFulfillments, 1 brandName, 2 id and 3
         * name.
         */
        val RESPONSE_NAMES: List<String> = listOf("availableFulfillments", "brandName", "id", "name")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetFulfillmentQuery.FulfillmentListForBranch {
            var availableFulfillments: List<GetFulfillmentQuery.AvailableFulfillment?>? = null
            var brandName: GetFulfillmentQuery.BrandName? = null
            var id: String? = null
            var name: GetFulfillmentQuery.LocalizedName? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable().list() is the reverse of list().nullable(): the list itself must
                    // be present, but any element may be JSON null and becomes a null entry.
                    0 -> availableFulfillments =
                        FulfillmentInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the brand object in memory, which BrandRefAdapter needs
                    // because it rewinds the reader to read the object twice.
                    1 -> brandName =
                        BrandRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = FulfillmentNameRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All four fields are required, so any key missing from the response makes its !!
            // throw a NullPointerException.
            return GetFulfillmentQuery.FulfillmentListForBranch(
                availableFulfillments = availableFulfillments!!,
                brandName = brandName!!,
                id = id!!,
                name = name!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFulfillmentQuery.FulfillmentListForBranch,
        ) {
            writer.name("availableFulfillments")
            // The wrappers are in the same order as for reading, so null entries in the list are
            // written back as JSON null.
            FulfillmentInfoAdapter.obj().nullable().list().toJson(
                writer, customScalarAdapters, value.availableFulfillments
            )

            writer.name("brandName")
            BrandRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.brandName)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            FulfillmentNameRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
        }
    }

    object FulfillmentInfoAdapter :
        Adapter<GetFulfillmentQuery.AvailableFulfillment> {
        /**
         * fromJson maps these by position, for example index 3 is "estimatedTimeInMinutes" and
         * index 4 is "brandLocationStoreStatus".
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "fulfillment",
            "minimumOrderAmount",
            "deliveryFee",
            "estimatedTimeInMinutes",
            "brandLocationStoreStatus"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetFulfillmentQuery.AvailableFulfillment {
            var fulfillment: NewFulfillmentType? = null
            // The amounts are kept as Any?, because NullableAnyAdapter returns the JSON value as
            // read (for example a number, string, list or map) without converting it.
            var minimumOrderAmount: Any? = null
            var deliveryFee: Any? = null
            // These locals are named differently from the JSON keys: estimatedDeliveryTime holds
            // "estimatedTimeInMinutes" and status holds "brandLocationStoreStatus", and the
            // constructor call below maps them back.
            var estimatedDeliveryTime: Int? = null
            var status: BrandLocationStoreStatus? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both enum keys are read without a nullable() wrapper, which matches the !!
                    // applied to them when the model is built.
                    0 -> fulfillment = NewFulfillmentTypeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> minimumOrderAmount = NullableAnyAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    2 -> deliveryFee = NullableAnyAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    3 -> estimatedDeliveryTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> status = BrandLocationStoreStatusAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break@loop
                }
            }

            // Only fulfillment and brandLocationStoreStatus are required here; the two amounts and
            // the time may be missing or null and stay null in the model.
            return GetFulfillmentQuery.AvailableFulfillment(
                fulfillment = fulfillment!!,
                minimumOrderAmount = minimumOrderAmount,
                deliveryFee = deliveryFee,
                estimatedTimeInMinutes = estimatedDeliveryTime,
                brandLocationStoreStatus = status!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFulfillmentQuery.AvailableFulfillment,
        ) {
            writer.name("fulfillment")
            NewFulfillmentTypeAdapter.toJson(
                writer,
                customScalarAdapters,
                value.fulfillment
            )

            writer.name("minimumOrderAmount")
            NullableAnyAdapter.toJson(
                writer,
                customScalarAdapters, value.minimumOrderAmount
            )

            writer.name("deliveryFee")
            NullableAnyAdapter.toJson(
                writer,
                customScalarAdapters, value.deliveryFee
            )

            // The key written here is the one read at index 3, so a written object parses back
            // into the same estimatedTimeInMinutes value.
            writer.name("estimatedTimeInMinutes")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.estimatedTimeInMinutes)

            writer.name("brandLocationStoreStatus")
            BrandLocationStoreStatusAdapter.toJson(
                writer,
                customScalarAdapters, value.brandLocationStoreStatus
            )
        }
    }

    /**
     * Reads only __typename itself and leaves the brand's localized fields to the shared fragment
     * adapter; callers must wrap it with obj(true) because fromJson rewinds the reader.
     */
    object BrandRefAdapter :
        Adapter<GetFulfillmentQuery.BrandName> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetFulfillmentQuery.BrandName {
            var __typename: String? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()
            // After the rewind, the fragment adapter walks the brand object again from its first
            // key, __typename included, and gathers the localized fields.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // __typename!! throws when the brand object has no __typename key.
            return GetFulfillmentQuery.BrandName(
                __typename = __typename!!,
                localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFulfillmentQuery.BrandName,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's keys are written into the same brand object directly after
            // __typename, with no name call of their own.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Follows the same read, rewind and delegate steps as BrandRefAdapter, but for the branch's
     * name object, which BranchFulfillmentAdapter also wraps with obj(true).
     */
    object FulfillmentNameRefAdapter :
        Adapter<GetFulfillmentQuery.LocalizedName> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetFulfillmentQuery.LocalizedName {
            var __typename: String? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment reads the same object again from its start
            reader.rewind()
            // The fragment adapter reads the name object again from its start and returns the
            // localized fields stored as localized.
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetFulfillmentQuery.LocalizedName(
                __typename = __typename!!,
                localized = localized
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetFulfillmentQuery.LocalizedName,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adds its keys to the same name object after __typename, so no separate
            // object is opened here.
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }
}
