/*
 * Converts the store product query's JSON to and from its generated classes. ProductNewDataAdapter
 * reads the top-level productNew key and passes its object, buffered by obj(true), to
 * ProductNewFragmentAdapter. That adapter reads __typename, rewinds the buffered object and lets
 * the product fragment adapter read the same object again in full, keeping the result in
 * productFields.
 */
package app.graphql.adapters

import app.graphql2.GetStoreProductQuery
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductNewAdapters {
    object ProductNewDataAdapter : com.apollographql.apollo3.api.Adapter<GetStoreProductQuery.Data> {
        /**
         * The plain break leaves the while loop, because a when is not a loop. selectName skips
         * unknown keys and returns -1 at the end of the object, which sends control to that break.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetStoreProductQuery.Data {
            var productNew: GetStoreProductQuery.ProductNew? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the product object so that ProductNewFragmentAdapter can
                    // rewind it; nullable() maps a JSON null to a null productNew.
                    0 -> productNew = ProductNewFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetStoreProductQuery.Data(productNew)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetStoreProductQuery.Data) {
            writer.name("productNew")
            ProductNewFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.productNew)
        }

        val RESPONSE_NAMES: List<String> = listOf("productNew")
    }

    object ProductNewFragmentAdapter : com.apollographql.apollo3.api.Adapter<GetStoreProductQuery.ProductNew> {
        /**
         * Makes two passes over one object. The first keeps only __typename and skips every other
         * key; after the rewind, ProductAdapter starts again from the first key.
         */
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetStoreProductQuery.ProductNew {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // the fragment adapter reads the same object again from the start
            reader.rewind()
            val productFields = app.order.ProductAdapters.ProductAdapter.fromJson(reader, customScalarAdapters)
            // __typename!! throws if the key was missing, even after the product fields were read.
            return GetStoreProductQuery.ProductNew(
                __typename = __typename!!,
                productFields = productFields
            )
        }

        /**
         * ProductAdapter writes its fields into the same object after __typename, giving the flat
         * shape that fromJson reads.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: GetStoreProductQuery.ProductNew) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            app.order.ProductAdapters.ProductAdapter.toJson(writer, customScalarAdapters, value.productFields)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
