/*
 * Reads and writes the JSON of GetDiscoveryBrandsQuery results through three nested adapters.
 * CreditEnabledCountriesAdapter handles the top-level data object and passes each list entry to
 * BrandDiscoveryDataAdapter. That adapter passes its brand object to BrandInfoAdapter, which reads
 * __typename, rewinds and hands the same object to StoreAdapter for the shared brand fields.
 * Writing follows the same key order as reading.
 */
package app.graphql.adapters

import app.graphql2.GetDiscoveryBrandsQuery
import app.graphql2.GetDiscoveryBrandsQuery.Brand
import app.graphql2.GetDiscoveryBrandsQuery.DiscoveryBrand
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.order.CommonBrandFieldsAdapters.StoreAdapter
import java.io.IOException

object BrandDiscoveryAdapters {

    object CreditEnabledCountriesAdapter: Adapter<GetDiscoveryBrandsQuery.Data> {
        /**
         * Positions in this list are the case labels in fromJson, so adding a key needs a matching
         * branch.
         */
        val RESPONSE_NAMES = listOf("brandsDiscoveryCreditEnabledByCountryId")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDiscoveryBrandsQuery.Data {
            // Stays null when the key is absent or the list is JSON null, and Data is then built
            // with null.
            var _brandItems: List<DiscoveryBrand>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets the whole list be null, but each element must be an object
                    // read by BrandDiscoveryDataAdapter.
                    0 -> _brandItems = BrandDiscoveryDataAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached once selectName finds no further listed key in the object, which
                        // ends the loop.
                        return GetDiscoveryBrandsQuery.Data(_brandItems)
                    }
                }
            }
        }
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDiscoveryBrandsQuery.Data) {
            writer.name("brandsDiscoveryCreditEnabledByCountryId")
            BrandDiscoveryDataAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.brandsDiscoveryCreditEnabledByCountryId)
        }
    }

    object BrandDiscoveryDataAdapter : Adapter<DiscoveryBrand> {
        val RESPONSE_NAMES = listOf("nearByBranchesCount", "distance", "brandRedemptionLimit", "redeemedForBrand", "brand")
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryBrand {
            // The first two values may be absent and stay null, while the last three are required
            // by the return below.
            var _nearByBranchesCount: Int? = null
            var _distance: Double? = null
            var _brandRedemptionLimit: Int? = null
            var _redeemedForBrand: Int? = null
            var brand: Brand? = null
            while (true){
                when(reader.selectName(RESPONSE_NAMES)){
                    0 -> _nearByBranchesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Read with the non-null IntAdapter, unlike the two fields above; if the key
                    // never appears, the !! in the return throws NullPointerException.
                    2 -> _brandRedemptionLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _redeemedForBrand = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the brand object so that BrandInfoAdapter can rewind over
                    // it.
                    4 -> brand = BrandInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> {
                        return DiscoveryBrand(
                            nearByBranchesCount = _nearByBranchesCount,
                            distance = _distance,
                            brandRedemptionLimit = _brandRedemptionLimit!!,
                            redeemedForBrand = _redeemedForBrand!!,
                            brand = brand!!
                        )
                    }
                }
            }
        }
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryBrand) {
            // Keys are written in RESPONSE_NAMES order, and absent optional values are written as
            // JSON null.
            writer.name("nearByBranchesCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.nearByBranchesCount)
            writer.name("distance")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
            writer.name("brandRedemptionLimit")
            IntAdapter.toJson(writer, customScalarAdapters, value.brandRedemptionLimit)
            writer.name("redeemedForBrand")
            IntAdapter.toJson(writer, customScalarAdapters, value.redeemedForBrand)
            writer.name("brand")
            BrandInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.brand)
        }
    }

    object BrandInfoAdapter: Adapter<Brand> {
        /**
         * Only __typename is picked out here, and every other brand key is left for StoreAdapter
         * after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of the current object so StoreAdapter reads from its first
            // key; this depends on the buffering done by obj(true).
            reader.rewind()
            val commonBrandFields = StoreAdapter.fromJson(reader, customScalarAdapters)
            return Brand(
                __typename = _typename!!,
                commonBrandFields = commonBrandFields
            )
        }
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Brand) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // StoreAdapter writes into the same open object after __typename, so its fields sit
            // beside __typename and are not nested.
            StoreAdapter.toJson(writer, customScalarAdapters, value.commonBrandFields)
        }
    }

}
