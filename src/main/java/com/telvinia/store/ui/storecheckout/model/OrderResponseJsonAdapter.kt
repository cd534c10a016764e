/*
 * Converts OrderResponse to and from JSON by hand, using Moshi's streaming reader and writer. The
 * options table gives each of the 26 key names a fixed index. fromJson maps each index that
 * selectName returns to a local variable, and toJson writes the keys back in that same order.
 * Member adapters taken from the Moshi instance convert the values: one for strings, one for
 * doubles, two for the lists and one for the boolean.
 */
package com.telvinia.store.ui.storecheckout.model

import app.checkout2.OrderedItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All member adapters are looked up in the constructor, so a lookup failure shows up when the
 * adapter is built rather than partway through a parse.
 */
class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
    /**
     * A name's position in this list is the index selectName returns, and the when in fromJson
     * matches on those numbers. Inserting or reordering a name therefore means renumbering the
     * branches; for example, "multiShipment" is index 24.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "reference", "address",
        "etaDate",
        "etaLastDate",
        "subTotal",
        "deliveryFee",
        "codFee",
        "reductionAmount", "totalAmount",
        "amountDue",
        "creditUsed",
        "vat", "taxInvoice",
        "orderedItems",
        "paymentUrl",
        "paymentType",
        "notes",
        "currency", "card", "orderStatus",
        "discountCode",
        "cardIcons",
        "trackingUrl", "multiShipment", "paymentMethod"
    )
    /**
     * One adapter serves every String property, including amountDue and vat; the "id" argument
     * only names the field in lookup messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    /**
     * javaObjectType asks for the boxed Double, so a JSON null decodes to null; this one adapter
     * reads all six Double properties.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "subTotal"
    )
    /**
     * Types.newParameterizedType builds the List<OrderedItems> type at runtime, because a Kotlin
     * class literal cannot carry the element type.
     */
    private val orderedItemsAdapter: JsonAdapter<List<OrderedItems>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, OrderedItems::class.java
            ),
            emptySet(),
            "orderedItems"
        )
    private val cardIconsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, String::class.java
        ),
        emptySet(),
        "cardIcons"
    )
    /**
     * Boxed Boolean, as with the doubles, so multiShipment can come back null.
     */
    private val multiShipmentAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "multiShipment"
    )

    /**
     * Fixed label for printing the adapter; it never depends on the data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OrderResponse" + ")"
    }

    /**
     * The order of keys in the input does not matter, a key seen twice keeps its last value, and a
     * key that never appears stays null. For example, {"id":"A","extra":1,"id":"B"} skips extra
     * and yields id = "B", with every other property null.
     */
    override fun fromJson(reader: JsonReader): OrderResponse {
        var id: String? = null
        var reference: String? = null
        var address: String? = null
        var etaDate: String? = null
        var etaLastDate: String? = null
        var subTotal: Double? = null
        var deliveryFee: Double? = null
        var codFee: Double? = null
        var reductionAmount: Double? = null
        var totalAmount: Double? = null
        var amountDue: String? = null
        var creditUsed: Double? = null
        var vat: String? = null
        var taxInvoice: String? = null
        var orderedItems: List<OrderedItems>? = null
        var paymentUrl: String? = null
        var paymentType: String? = null
        var notes: String? = null
        var currency: String? = null
        var card: String? = null
        var orderStatus: String? = null
        var discountCode: String? = null
        var cardIcons: List<String>? = null
        var trackingUrl: String? = null
        var multiShipment: Boolean? = null
        var paymentMethod: String? = null
        // Consumes the opening brace; input that is not a JSON object makes the reader throw here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its options index when it matches;
            // otherwise it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> reference = stringAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                3 -> etaDate = stringAdapter.fromJson(reader)
                4 -> etaLastDate = stringAdapter.fromJson(reader)
                5 -> subTotal = doubleAdapter.fromJson(reader)
                6 -> deliveryFee = doubleAdapter.fromJson(reader)
                7 -> codFee = doubleAdapter.fromJson(reader)
                8 -> reductionAmount = doubleAdapter.fromJson(reader)
                9 -> totalAmount = doubleAdapter.fromJson(reader)
                10 -> amountDue = stringAdapter.fromJson(reader)
                11 -> creditUsed = doubleAdapter.fromJson(reader)
                12 -> vat = stringAdapter.fromJson(reader)
                13 -> taxInvoice = stringAdapter.fromJson(reader)
                14 -> orderedItems = orderedItemsAdapter.fromJson(reader)
                15 -> paymentUrl = stringAdapter.fromJson(reader)
                16 -> paymentType = stringAdapter.fromJson(reader)
                17 -> notes = stringAdapter.fromJson(reader)
                18 -> currency = stringAdapter.fromJson(reader)
                19 -> card = stringAdapter.fromJson(reader)
                20 -> orderStatus = stringAdapter.fromJson(reader)
                21 -> discountCode = stringAdapter.fromJson(reader)
                22 -> cardIcons = cardIconsAdapter.fromJson(reader)
                23 -> trackingUrl = stringAdapter.fromJson(reader)
                24 -> multiShipment = multiShipmentAdapter.fromJson(reader)
                25 -> paymentMethod = stringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending, so skipName and then skipValue discard
                    // the key and its whole value, nested or not, before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader carries on after this object.
        reader.endObject()
        // No property is required, so missing keys never make construction fail.
        return OrderResponse(
            id = id,
            reference = reference,
            address = address,
            etaDate = etaDate,
            etaLastDate = etaLastDate,
            subTotal = subTotal,
            deliveryFee = deliveryFee,
            codFee = codFee,
            reductionAmount = reductionAmount,
            totalAmount = totalAmount,
            amountDue = amountDue,
            creditUsed = creditUsed,
            vat = vat,
            taxInvoice = taxInvoice,
            orderedItems = orderedItems,
            paymentUrl = paymentUrl,
            paymentType = paymentType,
            notes = notes,
            currency = currency,
            card = card,
            orderStatus = orderStatus,
            discountCode = discountCode,
            cardIcons = cardIcons,
            trackingUrl = trackingUrl,
            multiShipment = multiShipment,
            paymentMethod= paymentMethod
        )
    }

    /**
     * Writes every property under the same key fromJson looks for, so the output can be read back
     * by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: OrderResponse?) {
        // A null root is rejected rather than written; a caller that wants JSON null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties still go through their adapters; whether the key then appears with null
        // or is dropped follows the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("etaDate")
        stringAdapter.toJson(writer, value.etaDate)
        writer.name("etaLastDate")
        stringAdapter.toJson(writer, value.etaLastDate)
        writer.name("subTotal")
        doubleAdapter.toJson(writer, value.subTotal)
        writer.name("deliveryFee")
        doubleAdapter.toJson(writer, value.deliveryFee)
        writer.name("codFee")
        doubleAdapter.toJson(writer, value.codFee)
        writer.name("reductionAmount")
        doubleAdapter.toJson(writer, value.reductionAmount)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value.totalAmount)
        writer.name("amountDue")
        stringAdapter.toJson(writer, value.amountDue)
        writer.name("creditUsed")
        doubleAdapter.toJson(writer, value.creditUsed)
        writer.name("vat")
        stringAdapter.toJson(writer, value.vat)
        writer.name("taxInvoice")
        stringAdapter.toJson(writer, value.taxInvoice)
        writer.name("orderedItems")
        // List properties are written as JSON arrays, with each element handled by Moshi's adapter
        // for its type.
        orderedItemsAdapter.toJson(writer, value.orderedItems)
        writer.name("paymentUrl")
        stringAdapter.toJson(writer, value.paymentUrl)
        writer.name("paymentType")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("notes")
        stringAdapter.toJson(writer, value.notes)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("card")
        stringAdapter.toJson(writer, value.card)
        writer.name("orderStatus")
        stringAdapter.toJson(writer, value.orderStatus)
        writer.name("discountCode")
        stringAdapter.toJson(writer, value.discountCode)
        writer.name("cardIcons")
        cardIconsAdapter.toJson(writer, value.cardIcons)
        writer.name("trackingUrl")
        stringAdapter.toJson(writer, value.trackingUrl)
        writer.name("multiShipment")
        multiShipmentAdapter.toJson(writer, value.multiShipment)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }
}
