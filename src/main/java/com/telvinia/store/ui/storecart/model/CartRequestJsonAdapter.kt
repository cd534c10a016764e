/*
 * Reads and writes CartRequest for Moshi under the id_cart, id_product, id_product_attribute and
 * quantity JSON names. fromJson collects values by selectName index and uses mask to track whether
 * id_cart was seen. After the object ends, it calls the primary constructor directly when id_cart
 * was seen. Otherwise it calls the defaulting constructor, found by reflection, so the data class
 * supplies its declared cartId default. productId and quantity are required; productAttributeId
 * may be null or absent.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

 class CartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id_cart",
        "id_product", "id_product_attribute", "quantity")

    /**
     * Non-null String delegate used for both cartId and productId.
     */
    private val cartIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cartId")

    private val productAttributeIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "productAttributeId")

    /**
     * quantity is required, so a null from this delegate becomes unexpectedNull in fromJson.
     */
    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "quantity")

    @Volatile
    private var constructorRef: Constructor<CartRequest>? = null

    override fun fromJson(reader: JsonReader): CartRequest {
        var cartId: String? = null
        var productId: String? = null
        var productAttributeId: String? = null
        var quantity: Int? = null
        // Bit 0 stays set while the defaulted cartId is absent.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartId = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "id_cart", reader)
                    // Example: reading id_cart turns mask from -1 to -2, the value the check after
                    // the loop compares against.
                    mask = mask and 1.inv()
                }
                1 -> productId = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId", "id_product", reader)
                2 -> productAttributeId = productAttributeIdAdapter.fromJson(reader)
                3 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every defaulted property was supplied, so the plain constructor can be used
        // without reflection.
        if (mask == -2) {
            @Suppress("UNCHECKED_CAST")
            return CartRequest(
                cartId = cartId as String,
                productId = productId ?: throw Util.missingProperty("productId", "id_product", reader),
                productAttributeId = productAttributeId,
                quantity = quantity ?: throw Util.missingProperty("quantity",
                    "quantity", reader)
            )
        } else {
            // Parameters are the four properties, an int bitmask telling which defaults to apply,
            // and the marker type that sets this constructor apart from the primary one.
            val localConstructor = this.constructorRef ?: CartRequest::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            
            // mask is still -1 here, so the constructor replaces the null cartId with its default;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                cartId,
                productId ?: throw Util.missingProperty("productId", "id_product", reader),
                productAttributeId,
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                mask,
                null
            )
        }
    }

    /**
     * id_cart is always written, even when it holds the default value.
     */
    override fun toJson(writer: JsonWriter, value: CartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_cart")
        cartIdAdapter.toJson(writer, value.cartId)
        writer.name("id_product")
        cartIdAdapter.toJson(writer, value.productId)
        writer.name("id_product_attribute")
        productAttributeIdAdapter.toJson(writer, value.productAttributeId)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CartRequest)"
    }
}
