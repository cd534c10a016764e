/*
 * Parses and writes the delivery-status-by-short-code query result, whose inner object carries a
 * __typename plus the fields of a delivery-info fragment. DeliveryStatusQueryAdapter wraps
 * DeliveryStatusAdapter with obj(true), which buffers the whole inner object. That buffer lets the
 * inner adapter read __typename, rewind, and then hand the same object to
 * DeliveryInfoAdapters.DeliveryInfoAdapter. When writing, __typename goes first and the fragment
 * adapter adds its fields to the same open object.
 */
package app.graphql.adapters

import app.graphql2.GetDeliveryStatusByShortCodeQuery
import app.order.DeliveryInfoAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryStatusAdapters {
    object DeliveryStatusQueryAdapter : Adapter<GetDeliveryStatusByShortCodeQuery.Data> {
        val responseNames = listOf("getDeliveryStatusByShortCode")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetDeliveryStatusByShortCodeQuery.Data {
            var _deliveryStatus: GetDeliveryStatusByShortCodeQuery.GetDeliveryStatusByShortCode? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // The true argument buffers the object; without it, the reader.rewind() in
                    // DeliveryStatusAdapter would have no buffered data to go back to.
                    0 -> _deliveryStatus = DeliveryStatusAdapter.obj(true).nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )

                    else -> break
                }
            }

            return GetDeliveryStatusByShortCodeQuery.Data(
                getDeliveryStatusByShortCode = _deliveryStatus
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDeliveryStatusByShortCodeQuery.Data
        ) {
            writer.name("getDeliveryStatusByShortCode")
            // Writes under the same key fromJson reads, with a null value written as JSON null
            // through nullable().
            DeliveryStatusAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.getDeliveryStatusByShortCode)
        }
    }

    object DeliveryStatusAdapter :
        Adapter<GetDeliveryStatusByShortCodeQuery.GetDeliveryStatusByShortCode> {
        /**
         * Only __typename is matched on this first pass; the fragment's fields are left for the
         * second pass after the rewind.
         */
        val responseNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetDeliveryStatusByShortCodeQuery.GetDeliveryStatusByShortCode {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // StringAdapter does not accept a JSON null here, and the !! below throws if
                    // __typename never appears.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read again from the start of the same object.
            reader.rewind()
            val deliveryInfoFragment = DeliveryInfoAdapters.DeliveryInfoAdapter.fromJson(
                reader,
                customScalarAdapters
            )
            return GetDeliveryStatusByShortCodeQuery.GetDeliveryStatusByShortCode(
                __typename = _typename!!,
                deliveryInfoFragment = deliveryInfoFragment
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDeliveryStatusByShortCodeQuery.GetDeliveryStatusByShortCode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before this call, so the fragment's fields land directly in the
            // current object beside __typename rather than under a nested key.
            DeliveryInfoAdapters.DeliveryInfoAdapter.toJson(
                writer,
                customScalarAdapters,
                value.deliveryInfoFragment
            )
        }
    }
}
