/*
 * Converts ProductAttribute to and from JSON with Moshi. fromJson reads each recognised key into a
 * matching local through a delegate adapter and leaves absent keys null. It then passes all
 * fourteen locals to the constructor in declaration order. Delegates are shared by value type: the
 * five String fields use one stringAdapter and the three Boolean fields use one booleanAdapter.
 * toJson writes the fourteen keys back in the same fixed order and needs a non-null value.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.telvinia.store.ui.home.model.RemoteReductionPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAttribute>() {
    /**
     * A key's position here is the index selectName returns and the when branch that handles it.
     * Spelling must match the JSON exactly, including availbleForOrder, which toJson writes back
     * under the same spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "idProduct",
        "idSupplier",
        "quantity",
        "allowBackOrder",
        "price",
        "reference",
        "defaultOn",
        "tag",
        "images",
        "reductionPrice",
        "finalPrice",
        "availbleForOrder",
        "attributes"
    )

    /**
     * Shared by id, idProduct, idSupplier, reference and tag; the "id" argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allowBackOrder")

    /**
     * Also used for finalPrice, and the boxed type lets a JSON null decode to null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    @Suppress("UNCHECKED_CAST")
    private val imagesAdapter: JsonAdapter<List<Image>?> = moshi.adapter(
        Types.newParameterizedType(java.util.List::class.java,
            Image::class.java), emptySet(), "images")

    private val reductionPriceAdapter: JsonAdapter<RemoteReductionPrice?> =
            moshi.adapter(RemoteReductionPrice::class.java, emptySet(), "reductionPrice")

    @Suppress("UNCHECKED_CAST")
    private val attributesAdapter: JsonAdapter<List<Attribute>?> = moshi.adapter(
        Types.newParameterizedType(java.util.List::class.java,
            Attribute::class.java), emptySet(), "attributes")

    /**
     * Missing keys and explicit JSON nulls both end up as null, because no presence is tracked and
     * every property is nullable. A key repeated in one object keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProductAttribute {
        var id: String? = null
        // productId and supplierId hold the idProduct and idSupplier keys. The constructor call
        // below is positional, so the order there, not these local names, decides which property
        // receives each value.
        var productId: String? = null
        var supplierId: String? = null
        var quantity: Int? = null
        var allowBackOrder: Boolean? = null
        var price: Double? = null
        var reference: String? = null
        var defaultOn: Boolean? = null
        var tag: String? = null
        var images: List<Image>? = null
        var reductionPrice: RemoteReductionPrice? = null
        var finalPrice: Double? = null
        var availableForOrder: Boolean? = null
        var attributes: List<Attribute>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> productId = stringAdapter.fromJson(reader)
                2 -> supplierId = stringAdapter.fromJson(reader)
                3 -> quantity = integerAdapter.fromJson(reader)
                4 -> allowBackOrder = booleanAdapter.fromJson(reader)
                5 -> price = doubleAdapter.fromJson(reader)
                6 -> reference = stringAdapter.fromJson(reader)
                7 -> defaultOn = booleanAdapter.fromJson(reader)
                8 -> tag = stringAdapter.fromJson(reader)
                9 -> images = imagesAdapter.fromJson(reader)
                10 -> reductionPrice = reductionPriceAdapter.fromJson(reader)
                11 -> finalPrice = doubleAdapter.fromJson(reader)
                // Key index 12 ("availbleForOrder") fills the local availableForOrder, which
                // becomes the constructor's availbleForOrder argument.
                12 -> availableForOrder = booleanAdapter.fromJson(reader)
                13 -> attributes = attributesAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1, so the name has not been consumed yet. skipName
                    // consumes it and skipValue drops the whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments must follow ProductAttribute's declared parameter order. Swapping two
        // same-typed ones, such as price and finalPrice, would still compile and silently mix the
        // values.
        return ProductAttribute(
            id,
            productId,
            supplierId,
            quantity,
            allowBackOrder,
            price,
            reference,
            defaultOn,
            tag,
            images,
            reductionPrice,
            finalPrice,
            availableForOrder,
            attributes
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductAttribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order. Null properties are still passed to the delegates
        // and are emitted or dropped according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("idProduct")
        stringAdapter.toJson(writer, value.idProduct)
        writer.name("idSupplier")
        stringAdapter.toJson(writer, value.idSupplier)
        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.name("allowBackOrder")
        booleanAdapter.toJson(writer, value.allowBackOrder)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("defaultOn")
        booleanAdapter.toJson(writer, value.defaultOn)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("reductionPrice")
        reductionPriceAdapter.toJson(writer, value.reductionPrice)
        writer.name("finalPrice")
        doubleAdapter.toJson(writer, value.finalPrice)
        writer.name("availbleForOrder")
        booleanAdapter.toJson(writer, value.availbleForOrder)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(ProductAttribute)", 21 + 16 + 1, so the
     * builder never needs to grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProductAttribute").append(')')
    }
}
