/*
 * Converts CartResponse to and from JSON with Moshi, one key per constructor property. The
 * constructor asks Moshi once for an adapter per value type, and fromJson and toJson share those
 * adapters. One String adapter and one item-list adapter each serve several fields. Reading
 * matches each key against a fixed option table and fills a local per field before building the
 * object. Writing emits all seventeen keys in the same order. No field is required, so a missing
 * key yields null rather than an error.
 */
package com.telvinia.store.ui.storecart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartResponse>() {
  /**
   * Each index here is a case number in fromJson's when, from 0 for "id" to 16 for "eta".
   * Inserting or reordering a name without renumbering those cases puts values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "idCarrier",
      "idAddressDelivery", "idAddressInvoice", "cartItems", "totalItems", "totalAmount",
      "shippingAmount", "reductionAmount", "finalAmount", "vat", "totalAmountWithShipping",
      "cartRule", "removedItems", "tabby", "multiShipment", "eta")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val cartItemsListAdapter: JsonAdapter<List<CartItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemResponse::class.java), emptySet(),
      "cartItems")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null and returns null.
   * The Double and Boolean adapters below work the same way.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalItems")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "totalAmount")

  private val cartRuleListAdapter: JsonAdapter<List<CartRuleResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartRuleResponse::class.java), emptySet(), "cartRule")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "tabby")

  private val etaAdapter: JsonAdapter<RemoteMarketCartEta?> =
      moshi.adapter(RemoteMarketCartEta::class.java, emptySet(), "eta")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CartResponse").append(')') }

  /**
   * Each key that is read overwrites its local, so a repeated key keeps its last value and an
   * absent key stays null. For example, {"totalItems":2,"promo":"x"} yields totalItems 2, skips
   * promo, and leaves the other sixteen fields null.
   */
  override fun fromJson(reader: JsonReader): CartResponse {
    var id: String? = null
    var idCarrier: String? = null
    var idAddressDelivery: String? = null
    var idAddressInvoice: String? = null
    var cartItems: List<CartItemResponse>? = null
    var totalItems: Int? = null
    var totalAmount: Double? = null
    var shippingAmount: Double? = null
    var reductionAmount: Double? = null
    var finalAmount: Double? = null
    var vat: String? = null
    var totalAmountWithShipping: String? = null
    var cartRule: List<CartRuleResponse>? = null
    var removedItems: List<CartItemResponse>? = null
    var tabby: Boolean? = null
    var multiShipment: Boolean? = null
    var eta: RemoteMarketCartEta? = null
    // Throws if the next token is not a JSON object. Nested lists and eta are read by their own
    // adapters, so this loop only walks the top level.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // The value must be skipped too, or the next pass of the loop would read it as a name.
        reader.skipValue()
      }
      0 -> id = stringAdapter.fromJson(reader)
      1 -> idCarrier = stringAdapter.fromJson(reader)
      2 -> idAddressDelivery = stringAdapter.fromJson(reader)
      3 -> idAddressInvoice = stringAdapter.fromJson(reader)
      // cartItems and removedItems (case 13) go through the same list adapter, so both expect the
      // same item shape.
      4 -> cartItems = cartItemsListAdapter.fromJson(reader)
      5 -> totalItems = integerAdapter.fromJson(reader)
      6 -> totalAmount = doubleAdapter.fromJson(reader)
      7 -> shippingAmount = doubleAdapter.fromJson(reader)
      8 -> reductionAmount = doubleAdapter.fromJson(reader)
      9 -> finalAmount = doubleAdapter.fromJson(reader)
      // vat and totalAmountWithShipping are read as strings, unlike the other amounts, which are
      // doubles.
      10 -> vat = stringAdapter.fromJson(reader)
      11 -> totalAmountWithShipping = stringAdapter.fromJson(reader)
      12 -> cartRule = cartRuleListAdapter.fromJson(reader)
      13 -> removedItems = cartItemsListAdapter.fromJson(reader)
      14 -> tabby = booleanAdapter.fromJson(reader)
      15 -> multiShipment = booleanAdapter.fromJson(reader)
      16 -> eta = etaAdapter.fromJson(reader)
      else -> {
      }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object.
    reader.endObject()
    return CartResponse(
        id = id,
        idCarrier = idCarrier,
        idAddressDelivery = idAddressDelivery,
        idAddressInvoice = idAddressInvoice,
        cartItems = cartItems,
        totalItems = totalItems,
        totalAmount = totalAmount,
        shippingAmount = shippingAmount,
        reductionAmount = reductionAmount,
        finalAmount = finalAmount,
        vat = vat,
        totalAmountWithShipping = totalAmountWithShipping,
        cartRule = cartRule,
        removedItems = removedItems,
        tabby = tabby,
        multiShipment = multiShipment,
        eta = eta
    )
  }

  /**
   * Writes keys in the option-table order. Whether null fields appear as JSON null or are dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    with(writer) {
      name("id")
      stringAdapter.toJson(writer, value_.id)
      name("idCarrier")
      stringAdapter.toJson(writer, value_.idCarrier)
      name("idAddressDelivery")
      stringAdapter.toJson(writer, value_.idAddressDelivery)
      name("idAddressInvoice")
      stringAdapter.toJson(writer, value_.idAddressInvoice)
      name("cartItems")
      cartItemsListAdapter.toJson(writer, value_.cartItems)
      name("totalItems")
      integerAdapter.toJson(writer, value_.totalItems)
      name("totalAmount")
      doubleAdapter.toJson(writer, value_.totalAmount)
      name("shippingAmount")
      doubleAdapter.toJson(writer, value_.shippingAmount)
      name("reductionAmount")
      doubleAdapter.toJson(writer, value_.reductionAmount)
      name("finalAmount")
      doubleAdapter.toJson(writer, value_.finalAmount)
      name("vat")
      stringAdapter.toJson(writer, value_.vat)
      name("totalAmountWithShipping")
      stringAdapter.toJson(writer, value_.totalAmountWithShipping)
      name("cartRule")
      cartRuleListAdapter.toJson(writer, value_.cartRule)
      name("removedItems")
      cartItemsListAdapter.toJson(writer, value_.removedItems)
      name("tabby")
      booleanAdapter.toJson(writer, value_.tabby)
      name("multiShipment")
      booleanAdapter.toJson(writer, value_.multiShipment)
      name("eta")
      etaAdapter.toJson(writer, value_.eta)
    }
    writer.endObject()
  }
}
