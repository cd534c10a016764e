/*
 * Parses and writes the response of GetCSubscriptionBrandsQuery through a chain of nested
 * adapters. The data adapter reads getCSubscriptionBrands through PagingBrandListAdapter, which
 * reads paging through PagingAdapter and each brandList entry through BrandAdapter, which in turn
 * reads brand through BrandTypenameAdapter. Each fromJson collects matched keys into local
 * variables inside a selectName loop and builds the model once the loop ends, so keys may arrive
 * in any order and missing ones stay null. PagingAdapter and BrandTypenameAdapter read their
 * object twice: first for __typename, then, after a rewind, for fragment fields handled by shared
 * adapters. Each toJson writes the same keys back in a fixed order.
 */
package app.graphql.adapters

import app.graphql2.GetCSubscriptionBrandsQuery
import app.order.PagingFieldsResponseAdapter.PageInfoAdapter
import app.order.CommonBrandFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CSubscriptionBrandsAdapters {

    object CSubscriptionBrandsDataAdapter : Adapter<GetCSubscriptionBrandsQuery.Data> {
        /**
         * Returns the keys this adapter matches; their order defines the indices 0, 1, 2 tested in
         * the when branches of fromJson.
         */
        fun responseNames() = responseNames

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetCSubscriptionBrandsQuery.Data {
            var _subscriptionBrands: GetCSubscriptionBrandsQuery.SubscriptionBrands? = null
            while (true) {
                // selectName gives the position in responseNames of the next matched key; any
                // result without a branch leaves the loop, and the model is built from whatever
                // was read by then.
                when (reader.selectName(responseNames)) {
                    // obj() wraps the field adapter in beginObject/endObject and nullable() maps a
                    // JSON null to null, so "getCSubscriptionBrands": null yields
                    // Data(subscriptionBrands = null).
                    0 -> _subscriptionBrands = PagingBrandListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionBrandsQuery.Data(
                subscriptionBrands = _subscriptionBrands
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionBrandsQuery.Data
        ) {
            // The model field subscriptionBrands is written under the response key
            // getCSubscriptionBrands, the same key fromJson reads, so this output parses back with
            // this adapter.
            writer.name("getCSubscriptionBrands")
            PagingBrandListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionBrands)
        }

        private val responseNames = listOf(
            "getCSubscriptionBrands",
        )
    }

    object PagingBrandListAdapter : Adapter<GetCSubscriptionBrandsQuery.SubscriptionBrands> {
        fun responseNames() = responseNames

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetCSubscriptionBrandsQuery.SubscriptionBrands {
            // Both values start null and stay null if their key never appears in the object.
            var _paging: GetCSubscriptionBrandsQuery.Paging? = null
            var _brandList: List<GetCSubscriptionBrandsQuery.BrandItem?>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(true) buffers the paging object because PagingAdapter.fromJson rewinds
                    // the reader to read that object a second time.
                    0 -> _paging = PagingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Both the list and each entry may be null; for example [null, {...}] gives a
                    // two-element list whose first element is null.
                    1 -> _brandList = BrandAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionBrandsQuery.SubscriptionBrands(
                pagingValue = _paging,
                brandListValue = _brandList
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionBrandsQuery.SubscriptionBrands
        ) {
            // Both keys are always written, in the order paging then brandList, with an explicit
            // JSON null for missing values.
            writer.name("paging")
            PagingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pagingValue)
            writer.name("brandList")
            BrandAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.brandListValue)
        }

        private val responseNames = listOf(
            "paging",
            "brandList",
        )
    }

    object PagingAdapter : Adapter<GetCSubscriptionBrandsQuery.Paging> {
        fun responseNames() = responseNames

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetCSubscriptionBrandsQuery.Paging {
            // Only __typename is matched in this pass; every other key in the object is left for
            // the fragment adapter.
            var _typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The rewind relies on the buffered copy made by obj(true) in PagingBrandListAdapter;
            // PageInfoAdapter then reads the object from its start, including keys the loop above
            // ignored.
            val _pagingFields = PageInfoAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required: if the key was absent, _typename!! throws
            // NullPointerException instead of building a Paging.
            return GetCSubscriptionBrandsQuery.Paging(
                __typename = _typename!!,
                pagingFields = _pagingFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionBrandsQuery.Paging
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // PageInfoAdapter writes its fields into the same object right after __typename, so
            // the fragment is flattened into one JSON object rather than nested.
            PageInfoAdapter.toJson(writer, customScalarAdapters, value.pagingFields)
        }

        private val responseNames = listOf(
            "__typename",
        )
    }

    object BrandAdapter : Adapter<GetCSubscriptionBrandsQuery.BrandItem> {
        fun responseNames() = responseNames

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetCSubscriptionBrandsQuery.BrandItem {
            // Each of the three fields is optional; a missing key or a JSON null leaves its value
            // null.
            var _brand: GetCSubscriptionBrandsQuery.Brand? = null
            var _activePlanCount: Int? = null
            var _nearestBranchDistance: Double? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Buffered for the same reason as paging: BrandTypenameAdapter rewinds to read
                    // the brand object twice.
                    0 -> _brand = BrandTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _activePlanCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _nearestBranchDistance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCSubscriptionBrandsQuery.BrandItem(
                brandValue = _brand,
                activePlanCountValue = _activePlanCount,
                nearestBranchDistanceValue = _nearestBranchDistance
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionBrandsQuery.BrandItem
        ) {
            // Keys are written in the order brand, activePlanCount, nearestBranchDistance, with
            // null values written explicitly.
            writer.name("brand")
            BrandTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandValue)
            writer.name("activePlanCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.activePlanCountValue)
            writer.name("nearestBranchDistance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.nearestBranchDistanceValue)
        }

        private val responseNames = listOf(
            "brand",
            "activePlanCount",
            "nearestBranchDistance",
        )
    }

    object BrandTypenameAdapter : Adapter<GetCSubscriptionBrandsQuery.Brand> {
        fun responseNames() = responseNames

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetCSubscriptionBrandsQuery.Brand {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, StoreAdapter reads the shared brand fragment from the start of the
            // same object, so it sees every key, not only __typename.
            val _commonBrandFields = CommonBrandFieldsAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
            // A brand object without __typename makes _typename!! throw here.
            return GetCSubscriptionBrandsQuery.Brand(
                __typename = _typename!!,
                commonBrandFields = _commonBrandFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetCSubscriptionBrandsQuery.Brand
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written flat into the brand object right after __typename.
            CommonBrandFieldsAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }

        private val responseNames = listOf(
            "__typename",
        )
    }
}
