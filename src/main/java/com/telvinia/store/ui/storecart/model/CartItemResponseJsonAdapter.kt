/*
 * Converts CartItemResponse to and from JSON, using the property names as keys. fromJson gathers
 * each field into a nullable local as keys arrive in any order and skips unknown keys. It builds
 * the object after the closing brace. idProduct must be present and non-null; the other fields may
 * be missing or null. No property has a default, so no mask or reflective constructor is needed.
 * toJson writes all four keys in declaration order.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CartItemResponse].
 */
public class CartItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemResponse>() {
  /**
   * Indices returned by selectName follow this order and must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idProduct",
      "idProductAttribute", "quantity", "product")

  private val idProductAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idProduct")

  private val idProductAttributeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idProductAttribute")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  /**
   * The nested product is read and written by whatever adapter Moshi supplies for
   * CartProductResponse.
   */
  private val productAdapter: JsonAdapter<CartProductResponse?> = moshi.adapter(
      CartProductResponse::class.java, emptySet(), "product")

  public override fun toString(): String = "GeneratedJsonAdapter(CartItemResponse)"

  public override fun fromJson(reader: JsonReader): CartItemResponse {
    // This local is nullable so that a missing idProduct key can be detected after the loop.
    var idProduct: String? = null
    var idProductAttribute: String? = null
    var quantity: Int? = null
    var product: CartProductResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // idProduct
          idProduct = idProductAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idProduct", "idProduct", reader)
        }
        1 -> {
          // idProductAttribute
          idProductAttribute = idProductAttributeAdapter.fromJson(reader)
        }
        2 -> {
          // quantity
          quantity = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          // product
          product = productAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped along with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The idProduct check runs only after the whole object is consumed; fields that were absent
    // stay null.
    return CartItemResponse(
        idProduct = idProduct ?: throw Util.missingProperty("idProduct", "idProduct", reader),
        idProductAttribute = idProductAttribute,
        quantity = quantity,
        product = product
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CartItemResponse?): Unit {
    // A null value is refused; wrap the adapter with nullSafe to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idProduct")
    idProductAdapter.toJson(writer, value_.idProduct)
    writer.name("idProductAttribute")
    idProductAttributeAdapter.toJson(writer, value_.idProductAttribute)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
