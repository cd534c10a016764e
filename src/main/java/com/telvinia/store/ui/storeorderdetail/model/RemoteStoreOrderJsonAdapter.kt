/*
 * Converts RemoteStoreOrder to and from JSON. fromJson reads the object key by key into nullable
 * locals and builds the data class only after endObject. It enforces the six required fields in
 * two ways: a JSON null throws unexpectedNull while reading, and a key that never appears throws
 * missingProperty at construction. trackingUrl and multiShipment accept both null and absence.
 * toJson writes all eight keys in declaration order.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteStoreOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteStoreOrder>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * rely on that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "reference", "orderDate", "lastUpdatedDate", "orderStatus",
        "orderProducts", "trackingUrl", "multiShipment",
    )

    /**
     * One String adapter serves all five required text fields: id, reference, orderDate,
     * lastUpdatedDate and orderStatus.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * The parameterized List type lets Moshi pick the element adapter for RemoteStoreOrderProduct.
     */
    private val orderProductsAdapter: JsonAdapter<List<RemoteStoreOrderProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RemoteStoreOrderProduct::class.java), emptySet(), "orderProducts")

    /**
     * The nullable adapters back only the two optional fields, where a JSON null becomes a Kotlin
     * null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackingUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multiShipment")

    override fun fromJson(reader: JsonReader): RemoteStoreOrder {
        var id: String? = null
        var reference: String? = null
        var orderDate: String? = null
        var lastUpdatedDate: String? = null
        var orderStatus: String? = null
        var orderProducts: List<RemoteStoreOrderProduct>? = null
        var trackingUrl: String? = null
        var multiShipment: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                // A JSON null for a required string throws at once and names the field; for
                // example, "id": null fails before any later keys are read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> reference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reference", "reference", reader)
                2 -> orderDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderDate", "orderDate", reader)
                3 -> lastUpdatedDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastUpdatedDate", "lastUpdatedDate", reader)
                4 -> orderStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderStatus", "orderStatus", reader)

                // orderProducts must be a present, non-null array, but an empty array is accepted.
                5 -> orderProducts = orderProductsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderProducts", "orderProducts", reader)

                // Optional fields need no presence flags, because being absent and being null both
                // leave them null.
                6 -> trackingUrl = nullableStringAdapter.fromJson(reader)
                7 -> multiShipment = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown key and its entire value so that reading continues at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both id and orderDate are missing, the error
        // names id.
        return RemoteStoreOrder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
            orderDate = orderDate ?: throw Util.missingProperty("orderDate", "orderDate", reader),
            lastUpdatedDate = lastUpdatedDate ?: throw Util.missingProperty("lastUpdatedDate",
                "lastUpdatedDate",
                reader),
            orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus",
                "orderStatus",
                reader),
            orderProducts = orderProducts ?: throw Util.missingProperty("orderProducts",
                "orderProducts",
                reader),
            trackingUrl = trackingUrl,
            multiShipment = multiShipment,
        )
    }

    /**
     * A null root value throws; wrap this adapter with nullSafe to serialize null orders.
     */
    override fun toJson(writer: JsonWriter, value: RemoteStoreOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, and each value goes through the same adapter that
        // fromJson uses for it.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("orderDate")
        stringAdapter.toJson(writer, value.orderDate)
        writer.name("lastUpdatedDate")
        stringAdapter.toJson(writer, value.lastUpdatedDate)
        writer.name("orderStatus")
        stringAdapter.toJson(writer, value.orderStatus)
        writer.name("orderProducts")
        orderProductsAdapter.toJson(writer, value.orderProducts)
        writer.name("trackingUrl")
        nullableStringAdapter.toJson(writer, value.trackingUrl)
        writer.name("multiShipment")
        nullableBooleanAdapter.toJson(writer, value.multiShipment)
        writer.endObject()
    }

    /**
     * Capacity 38 fits exactly: 21 characters for the prefix, 16 for RemoteStoreOrder and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RemoteStoreOrder")
        append(')')
    }
}
